/*
 * Requests the ordinary incoming payment transactions image and turns the outcome into an
 * ApiResponse. execute runs the service call, then passes the reply to handleApiResponse from
 * StepProgressBinding. A failure at either stage goes to handleApiFailure, tagged with this
 * class's simple name.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetOrdinaryInPaymentTransactionsImageApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Headers and form fields come from the request. An exception from the call or from handling
     * its reply, other than cancellation, ends up in the returned response.
     */
    suspend fun execute(request: GetOrdinaryInPaymentTransactionsImageRequest): ApiResponse {
        val apiResponse = ApiResponse()
        val apiResult = try {
                apiClient.service().getOrdinaryInPaymentTransactionsImage(
                    request.headers,
                    request.formFields
                )
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                handleApiFailure(this::class.java.simpleName, apiResponse, e)
                return apiResponse
            }

            // Handling the reply has its own try, so an error while reading a received result is
            // reported the same way as a failed call.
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
