/*
 * Calls the ZenlaVex login endpoint with the headers and form fields from a
 * GetZenlaVexLoginRequest. It returns an ApiResponse filled from the reply or from the caught
 * error.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetZenlaVexLoginApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(request: GetZenlaVexLoginRequest): ApiResponse {
        val apiResponse = ApiResponse()
        val apiResult = try {
                apiClient.service().getZenlaVexLogin(
                    request.headers,
                    request.formFields
                )
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                handleApiFailure(this::class.java.simpleName, apiResponse, e)
                return apiResponse
            }

            // Reached only with a received result, and errors from handling it also end in
            // handleApiFailure.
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
