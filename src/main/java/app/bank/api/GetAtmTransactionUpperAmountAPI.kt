package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient

class GetAtmTransactionUpperAmountAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request: GetAtmTransactionUpperAmountRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // A thrown call, or an exception inside handleApiResponse, is routed to
            // handleApiFailure instead of leaving execute; callers always receive apiResponse.
            val result = apiClient.apiService().getAtmTransactionUpperAmount(request.headers, request.formFields)
            handleApiResponse(this.javaClass.simpleName, apiResponse, result)
        } catch (throwable: Throwable) {
            handleApiFailure(this.javaClass.simpleName, apiResponse, throwable)
        }
        return apiResponse
    }
}
