/*
 * Starts a FIDO internal transfer by posting the headers and form fields from FidoParams through
 * the banking API. The outcome is then recorded on a new ApiResponse by the inherited handlers.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * （ＦＩＤＯ）振替
 */
class PostFidoStartInternalTransfersApi(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(
        fidoParams: FidoParams
    ): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val convertResonse = apiClient.bankingApi().postFidoStartInternalTransfers(
                fidoParams.headers,
                fidoParams.formFields
            )
            handleApiResponse(javaClass.simpleName, apiResponse, convertResonse)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a transfer failure.
            throw e
        } catch (bankingException: Throwable) {
            handleApiFailure(javaClass.simpleName, apiResponse, bankingException)
        }
        return apiResponse
    }

}
