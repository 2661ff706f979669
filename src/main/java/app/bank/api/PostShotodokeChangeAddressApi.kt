/*
 * Posts a Shotodoke address change. The request's headers and form fields go to the service's
 * postChangeAddress call, and the reply is passed to handleApiResponse inherited from
 * StepProgressBinding.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostShotodokeChangeAddressApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Any exception other than cancellation from the call or from handling its reply is stored in the returned response
     * instead of being rethrown.
     */
    suspend fun execute(request: PostShotodokeChangeAddressRequest): ApiResponse {
        // Created before the call so the same instance can be returned from each of the three exit
        // points, whether it was filled by the reply or by the failure handler.
        val apiResponse = ApiResponse()
        val apiResult = try {
                apiClient.service().postChangeAddress(
                    request.headers,
                    request.formFields
                )
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                handleApiFailure(this::class.java.simpleName, apiResponse, e)
                return apiResponse
            }

            try {
                handleApiResponse(
                    this::class.java.simpleName,
                    apiResponse,
                    apiResult
                )
                return apiResponse
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                handleApiFailure(this::class.java.simpleName, apiResponse, e)
                return apiResponse
            }
    }
}
