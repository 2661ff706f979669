/*
 * Calls the message service for the attention message and returns a new ApiResponse, filled either
 * from the reply or from any thrown error; the call takes no request object.
 */
package app.bank.api

import app.api.request2.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

class GetAttentionMessageN35API(
    private val apiClient: app.factory2.ApiClient
) : app.binding.StepProgressBinding() {
    suspend fun execute(
    ): ApiResponse {
        val BINDING_RESULT = ApiResponse()
        try {
            val RESPONSE = apiClient.messageService().getAttentionMessageN35()
            handleApiResponse(this::class.java.simpleName, BINDING_RESULT, RESPONSE)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being recorded
            // as a failure.
            throw e
        } catch (THROWABLE: Throwable) {
            handleApiFailure(this::class.java.simpleName, BINDING_RESULT, THROWABLE)
        }
        return BINDING_RESULT
    }

}
