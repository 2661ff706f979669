package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostOrdinaryInPaymentSubmitApi(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Never throws except on cancellation. Success and any failure, including an error while obtaining the banking
     * service, are written into this one result object, which is then returned.
     */
    suspend fun execute(request: PostOrdinaryInPaymentSubmitPaymentRequest): ApiResponse {
        val result = ApiResponse()

        try {
            val bankingApi = apiClient.bankingService()

            val response = bankingApi.postOrdinaryInPaymentSubmitPayment(
                request.headers,
                request.formFields,
            )

            // The runtime class name tags the outcome, so renaming this class changes that tag.
            handleApiResponse(
                this.javaClass.simpleName,
                result,
                response
            )

            return result
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(
                this.javaClass.simpleName,
                result,
                e
            )

            return result
        }
    }
}
