/*
 * Starts a FIDO operation with no transaction through the banking service, sending the request's
 * headers and form fields, and returns an ApiResponse that records either the reply or the caught
 * error.
 */
package app.bank.api

import app.api.request2.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

class PostFidoStartNoTransactionAPI(
    private val apiClient: app.factory2.ApiClient
) : app.binding.StepProgressBinding() {
    suspend fun execute(
        REQUEST: PostFidoStartNoTransactionRequest
    ): ApiResponse {
        val BINDING_RESULT = ApiResponse()
        try {
            val RESPONSE = apiClient.bankingService().postFidoStartNoTransaction(REQUEST.headers, REQUEST.formFields)
            handleApiResponse(this::class.java.simpleName, BINDING_RESULT, RESPONSE)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so it is the one exception that is not turned into a
            // result.
            throw e
        } catch (THROWABLE: Throwable) {
            handleApiFailure(this::class.java.simpleName, BINDING_RESULT, THROWABLE)
        }
        return BINDING_RESULT
    }

}
