package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PublicMoneyQrConfirmationsItemsApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Returns an ApiResponse in every case but cancellation; any other Throwable from the call is recorded into it, not
     * rethrown.
     */
    suspend operator fun invoke(): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val response = apiClient.apiService().getPublicMoneyQrConfirmationItems()
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }
}
