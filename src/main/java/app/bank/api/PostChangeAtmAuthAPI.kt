/*
 * Sends a change-ATM-auth request with the request's headers and form fields. It then converts the
 * reply, or any failure other than cancellation, into the returned ApiResponse.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostChangeAtmAuthAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    // Failures are recorded in the returned response instead of being thrown.
    suspend fun execute(request: PostChangeAtmAuthRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // Both maps come from the request object, so whatever its headers and formFields hold
            // at this moment is what gets sent.
            val cmtResponse = apiClient.apiService().postChangeAtmAuth(
                request.headers,
                request.formFields
            )
            handleApiResponse(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                cmtResponse
            )
        } catch (c: CancellationException) {
            // Caught before the Throwable branch so cancellation stops the coroutine instead of
            // producing a failure response.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                exception = e
            )
        }
        return apiResponse
    }
}
