/*
 * Asks the message service for the direct use limit message and returns a new ApiResponse that
 * handleApiResponse or handleApiFailure fills, depending on whether the call returned or threw.
 */
package app.bank.api

import app.api.request2.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

class GetMessageDirectUseLimitAPI(
    private val apiClient: app.factory2.ApiClient
) : app.binding.StepProgressBinding() {
    suspend fun execute(
    ): ApiResponse {
        val BINDING_RESULT = ApiResponse()
        try {
            val RESPONSE = apiClient.messageService().getMessageDirectUseLimit()
            handleApiResponse(this::class.java.simpleName, BINDING_RESULT, RESPONSE)
        } catch (e: CancellationException) {
            // Cancellation must escape here, or the Throwable catch below would swallow it.
            throw e
        } catch (THROWABLE: Throwable) {
            handleApiFailure(this::class.java.simpleName, BINDING_RESULT, THROWABLE)
        }
        return BINDING_RESULT
    }

}
