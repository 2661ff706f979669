package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetScanResultCheckInfoMTAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * No arguments are needed. Any throw from the call or from handleApiResponse, other than cancellation, goes into the
     * returned result.
     */
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.getBankingApi2().getScanResultCheckInfoMt()
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
