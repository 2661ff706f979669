/*
 * Sends the internal transfer account-name request's headers and form fields to the banking API.
 * The result, or any thrown error other than cancellation, is handed with this class's simple name
 * to handleApiResponse or handleApiFailure, and the same ApiResponse is returned.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostInternalTransfersSendAccountsNameAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(request: PostInternalTransfersSendAccountsNameRequest): ApiResponse {
        val response = ApiResponse()
        try {
            val api = apiClient.bankingApi()
            val r =
                api.postInternalTransfersSendAccountsName(request.headers, request.formFields)

            handleApiResponse(this::class.java.simpleName, response, r)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, t)
        }
        // The response is returned on both the success and the failure path.
        return response
    }
}
