package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * API class for Post public money qr payment submit
 */
class PostPublicMoneyQRPaymentSubmitAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Failures are not rethrown; every Throwable other than cancellation is caught and recorded in the returned result, so
     * check it rather than wrapping calls in try/catch.
     */
    suspend fun execute(
        request: PostPublicMoneyQRPaymentSubmitRequest
    ): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postPublicMoneyQrPaymentSubmit(
                headers = request.headers,
                fields = request.formFields
            )
    
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, result, t)
        }
        return result
    }
}
