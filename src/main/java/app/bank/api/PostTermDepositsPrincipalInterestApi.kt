package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostTermDepositsPrincipalInterestApi(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Every path except cancellation returns the same result instead of throwing. A failure anywhere in the try, even
     * creating the service, goes through handleApiFailure.
     */
    suspend fun execute(request: PostTermDepositsPrincipalInterestRequest): ApiResponse {
        val result = ApiResponse()

        try {
            val bankingApi = apiClient.bankingService()

            val response = bankingApi.postTermDepositsPrincipalInterest(
                request.headers,
                request.formFields,
            )

            // The simple class name labels the outcome, so a rename alters the label callers see.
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
