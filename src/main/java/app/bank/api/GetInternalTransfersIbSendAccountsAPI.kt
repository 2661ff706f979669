package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * execute never throws except on cancellation, and every other outcome is written into its own fresh ApiResponse.
 */
class GetInternalTransfersIbSendAccountsAPI(private val apiClient: ApiClient) :
    StepProgressBinding() {
    suspend fun execute(q: InternalTransfersIbSendAccountsRequest): ApiResponse {
        val name: String = javaClass.simpleName
        val result = ApiResponse()
        try {
            apiClient.bankingApi().getInternalTransfersIbSendAccounts(q.headers, q.formFields)
                .run { handleApiResponse(name, result, this) }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Also reached when handleApiResponse itself throws.
            handleApiFailure(name, result, e)
        }
        return result
    }
}
