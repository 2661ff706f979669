/*
 * Posts the request's headers and form fields to the banking API's CTR remittance edit-remittees
 * endpoint. The response, or any throwable other than cancellation, is recorded into the returned
 * ApiResponse through handleApiResponse or handleApiFailure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostCTRRemittanceEditRemitteesAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(request: PostCTRRemittanceEditRemitteesRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postCtrRemittanceEditRemittees(
                request.headers,
                request.formFields
            )
            // javaClass.simpleName is the runtime class name, so a subclass would report its own
            // name here.
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleApiFailure(javaClass.simpleName, result, throwable)
        }
        return result
    }
}
