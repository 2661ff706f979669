package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAddressTelHelpAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Takes no request object. A throw from the call or from handleApiResponse, other than cancellation, is recorded into
     * the result.
     */
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.getBankingApi2().getAddressTelHelp()
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
