package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * API class for Post transactions
 */
class PostTransactionsAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Returns normally on every path except cancellation; any other Throwable is caught and recorded in the result, which
     * callers must inspect.
     */
    suspend fun execute(
        request: PostTransactionsRequest
    ): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postTransactions(
                headers = request.headers,
                fields = request.formFields
            )
    
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Reached too if handleApiResponse throws.
            handleApiFailure(this::class.java.simpleName, result, t)
        }
        return result
    }
}
