/*
 * Submits a payment request through ApiClient's service and returns an ApiResponse. A throw from
 * the call, or from handling its reply, is recorded with handleApiFailure under this class's
 * simple name and is not propagated.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostMpnSubmitPaymentApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(
        request: PostMPNSubmitPaymentRequest
    ): ApiResponse = ApiResponse().apply {
        // Binds the service result so that a failing call can exit before any reply is handled.
        val data = try {
            apiClient.getService().postMpnSubmitPayment(request.headers, request.formFields)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this@PostMpnSubmitPaymentApi.javaClass.simpleName, this, e)
            return@apply
        }
        try {
            handleApiResponse(this@PostMpnSubmitPaymentApi.javaClass.simpleName, this, data)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this@PostMpnSubmitPaymentApi.javaClass.simpleName, this, e)
        }
    }
}
