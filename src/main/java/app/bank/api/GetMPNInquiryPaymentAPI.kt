/*
 * Sends the request's headers and form fields to the banking API's MPN inquiry-payment endpoint.
 * It then hands the response and a fresh ApiResponse to handleApiResponse and returns that same
 * object.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetMPNInquiryPaymentAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(request: GetMPNInquiryPaymentRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().getMpnInquiryPayment(
                request.headers,
                request.formFields
            )
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stays cancelled instead of being recorded as an
            // API failure.
            throw e
        } catch (throwable: Throwable) {
            handleApiFailure(javaClass.simpleName, result, throwable)
        }
        return result
    }
}
