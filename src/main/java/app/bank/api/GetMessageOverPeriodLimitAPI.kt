package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * API class for Get message over period limit
 */
class GetMessageOverPeriodLimitAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Takes no request: the call goes through bankingApiNoAuth with no headers or form fields, and
     * never throws except on cancellation.
     */
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApiNoAuth().getMessageOverPeriodLimit()
    
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, result, t)
        }
        return result
    }
}
