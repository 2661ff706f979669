/*
 * Posts a TermDepositsHandlingRequest's headers and form fields through the banking API and hands
 * back an ApiResponse made for each call.
 */
package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostTermDepositsHandlingAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(q: TermDepositsHandlingRequest): ApiResponse {
        val name: String = javaClass.simpleName
        // Created before the try so both handlers write into the same object that is returned.
        val result = ApiResponse()
        try {
            apiClient.bankingApi().postTermDepositsHandling(q.headers, q.formFields).run {
                handleApiResponse(name, result, this)
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation, even one from handleApiResponse, is stored in result and not
            // rethrown.
            handleApiFailure(name, result, e)
        }
        return result
    }
}
