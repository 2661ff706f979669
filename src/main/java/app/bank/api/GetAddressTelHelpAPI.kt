package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient

class GetAddressTelHelpAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Takes no request object. A throw from the call or from handleApiResponse is recorded into
     * the result.
     */
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.getBankingApi2().getAddressTelHelp()
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
