/*
 * Posts a loan transactions request through the client's default service with the request's
 * headers and form fields. The result comes from handleApiResponse on success or from
 * handleApiFailure on any Throwable other than cancellation.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostAccountsLoanTransactionsAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request: PostAccountsLoanTransactionsRequest): ApiResponse {
        // Created before the call so that an ApiResponse can still be returned when the call
        // throws.
        val result = ApiResponse()
        try {
            val response = apiClient.defaultService().postAccountsLoanTransactions(
                request.headers,
                request.formFields
            )
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this::class.java.simpleName, result, e)
        }
        return result
    }
}
