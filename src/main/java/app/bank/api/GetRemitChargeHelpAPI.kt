/*
 * Calls getRemitChargeHelp on the inquiry banking API with no parameters. The result, or any
 * thrown failure, is recorded into a fresh ApiResponse through StepProgressBinding's handlers,
 * keyed by this class's simple name.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetRemitChargeHelpAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    // Any failure is passed to handleError; the response is returned either way.
    suspend fun execute(): ApiResponse {
        val response = ApiResponse()
        try {
            // Fetched inside the try, so a failure to get the client also reaches handleError.
            val api = apiClient.inquiryBankingApi()

            val result = api.getRemitChargeHelp()

            StepProgressBinding.handleResponse(javaClass.simpleName, response, result)
        } catch (c: CancellationException) {
            // Rethrown so the calling coroutine stops rather than seeing cancellation as an error.
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleError(javaClass.simpleName, response, e)
        }
        return response
    }
}
