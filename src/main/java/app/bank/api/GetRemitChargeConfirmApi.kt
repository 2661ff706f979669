/*
 * Makes one parameterless apiService request and returns a new ApiResponse that the inherited
 * handlers fill from either the response or the caught failure.
 */
package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetRemitChargeConfirmApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend operator fun invoke(): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val response = apiClient.apiService().getRemitChargeConfirm()
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation lands here, so the caller gets an ApiResponse
            // rather than an exception.
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse

    }
}
