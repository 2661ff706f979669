package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAtmTransactionUpperAmountAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request: GetAtmTransactionUpperAmountRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // Apart from cancellation, a thrown call, or an exception inside handleApiResponse, is routed to
            // handleApiFailure instead of leaving execute; callers always receive apiResponse.
            val result = apiClient.apiService().getAtmTransactionUpperAmount(request.headers, request.formFields)
            handleApiResponse(this.javaClass.simpleName, apiResponse, result)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleApiFailure(this.javaClass.simpleName, apiResponse, throwable)
        }
        return apiResponse
    }
}
