/*
 * Posts a public money QR payment inquiry to the banking service using the request's headers and
 * form fields, and returns a new ApiResponse filled from the reply or from any thrown error.
 */
package app.bank.api

import app.api.request2.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

class PostPublicMoneyQRPaymentInquiryAPI(
    private val apiClient: app.factory2.ApiClient
) : app.binding.StepProgressBinding() {
    suspend fun execute(
        REQUEST: PostPublicMoneyQrPaymentInquiryRequest
    ): ApiResponse {
        val BINDING_RESULT = ApiResponse()
        try {
            val RESPONSE = apiClient.bankingService().postPublicMoneyQrPaymentInquiry(REQUEST.headers, REQUEST.formFields)
            // Both the reply path and the failure path tag the result with this class's simple
            // name.
            handleApiResponse(this::class.java.simpleName, BINDING_RESULT, RESPONSE)
        } catch (e: CancellationException) {
            throw e
        } catch (THROWABLE: Throwable) {
            handleApiFailure(this::class.java.simpleName, BINDING_RESULT, THROWABLE)
        }
        return BINDING_RESULT
    }

}
