package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class TermDepositsAccountsApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    /**
     * Never throws for a failed call: any Throwable from the request other than cancellation goes to handleApiFailure, and
     * the same result object is returned either way.
     */
    suspend fun execute(
        request: GetAccountsTermDepositsRequest
    ): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().getAccountsTermDeposits(
                headers = request.headers,
                fields = request.formFields,
            )
            StepProgressBinding.handleApiResponse(javaClass.getSimpleName(), result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            StepProgressBinding.handleApiFailure(javaClass.getSimpleName(), result, th)
        }
        return result
    }
}
