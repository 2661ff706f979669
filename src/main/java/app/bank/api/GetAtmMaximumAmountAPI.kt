package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAtmMaximumAmountAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Any Throwable other than cancellation from the call or from handleApiResponse is caught, so callers must inspect the
     * returned result for failure.
     */
    suspend fun execute(requestDto: GetAtmMaximumAmountRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.getBankingApi().getAtmMaximumAmount(requestDto.headers, requestDto.formFields)
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
