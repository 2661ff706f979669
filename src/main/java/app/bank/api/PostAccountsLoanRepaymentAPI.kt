package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * API class for Post accounts loan repayment
 */
class PostAccountsLoanRepaymentAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Every Throwable other than cancellation is caught here, so this never throws for a failed call; callers must read success or failure
     * from the returned result.
     */
    suspend fun execute(
        request: PostAccountsLoanRepaymentRequest
    ): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postAccountsLoanRepayment(
                headers = request.headers,
                fields = request.formFields
            )
    
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Also reached if handleApiResponse throws, not only when the call fails.
            handleApiFailure(this::class.java.simpleName, result, t)
        }
        return result
    }
}
