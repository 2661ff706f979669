/*
 * Sends the headers and form fields of a CtrAccountsEditAccountParams to
 * postCtrAccountsEditAccount on the banking API. The result, or any thrown failure, is recorded
 * into a fresh ApiResponse through StepProgressBinding's handlers, keyed by this class's simple
 * name.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostCTRAccountsEditAccountAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    // Any failure is passed to handleError; the response is returned either way.
    suspend fun execute(
        params: CtrAccountsEditAccountParams,
    ): ApiResponse {
        val response = ApiResponse()
        try {
            // This call goes through bankingApi, not inquiryBankingApi. Fetching it inside the try
            // routes client failures to handleError too.
            val api = apiClient.bankingApi()

            val result =
                api.postCtrAccountsEditAccount(
                    headers = params.headers,
                    fields = params.formFields,
                )

            StepProgressBinding.handleResponse(javaClass.simpleName, response, result)
        } catch (c: CancellationException) {
            // Cancellation is rethrown, not recorded, so the calling coroutine stops.
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleError(javaClass.simpleName, response, e)
        }
        return response
    }
}
