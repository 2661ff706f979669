/*
 * Posts the request's headers and form fields through the banking API and records the outcome in
 * an ApiResponse made for each call.
 */
package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * execute never throws except on cancellation; success and failure both come back in result.
 */
class PostCTRAccountsSendSmsAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(q: PostCTRAccountsSendSmsRequest): ApiResponse {
        val name: String = javaClass.simpleName
        val result = ApiResponse()
        try {
            // run passes the raw response as receiver to handleApiResponse, which fills result.
            apiClient.bankingApi().postCtrAccountsSendSms(q.headers, q.formFields).run {
                handleApiResponse(name, result, this)
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(name, result, e)
        }
        return result
    }
}
