/*
 * Posts an access token request to the banking service with the request's headers and form fields,
 * and returns a new ApiResponse built from the reply or from the thrown error.
 */
package app.bank.api

import app.api.request2.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

class PostAccessTokenAPI(
    private val apiClient: app.factory2.ApiClient
) : app.binding.StepProgressBinding() {
    suspend fun execute(
        REQUEST: PostAccessTokenRequest
    ): ApiResponse {
        // Created on each call and returned whether the service call succeeds or throws.
        val BINDING_RESULT = ApiResponse()
        try {
            val RESPONSE = apiClient.bankingService().postAccessToken(REQUEST.headers, REQUEST.formFields)
            handleApiResponse(this::class.java.simpleName, BINDING_RESULT, RESPONSE)
        } catch (e: CancellationException) {
            throw e
        } catch (THROWABLE: Throwable) {
            handleApiFailure(this::class.java.simpleName, BINDING_RESULT, THROWABLE)
        }
        return BINDING_RESULT
    }

}
