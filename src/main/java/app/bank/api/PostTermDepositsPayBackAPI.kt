/*
 * Posts a term-deposit pay-back request's headers and form fields to the banking API. It gives the
 * response, with a fresh ApiResponse, to handleApiResponse, and that ApiResponse is what execute
 * returns.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostTermDepositsPayBackAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(request: PostTermDepositsPayBackRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postTermDepositsPayBack(
                request.headers,
                request.formFields
            )
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (e: CancellationException) {
            // CancellationException is caught first because the Throwable clause below would
            // otherwise swallow coroutine cancellation.
            throw e
        } catch (throwable: Throwable) {
            handleApiFailure(javaClass.simpleName, result, throwable)
        }
        return result
    }
}
