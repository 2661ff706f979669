/*
 * Posts a request for MPN limited accounts and converts the result into an ApiResponse. The
 * request's headers and form fields go to the repository from apiClient.c(). Any failure other
 * than cancellation is recorded through handleApiFailure and is not thrown.
 */
package app.bank.api

import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.api.request2.BankingApi
import app.binding.StepProgressBinding
import kotlin.coroutines.cancellation.CancellationException

class PostMPNLimitedAccountsAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request : PostMPNLimitedAccountsRequest): ApiResponse {
        val responseLiveData = ApiResponse()
        try {
            val repo: BankingApi = apiClient.c()
            // The class's simple name is later passed to the handlers as the tag for this call.
            val apiResult = repo.postMpnLimitedAccounts(request.headers, request.formFields)
            StepProgressBinding.handleApiResponse(this::class.java.simpleName, responseLiveData, apiResult)
        } catch (c: CancellationException) {
            // Rethrown so a cancelled scope ends here and no failure result is produced.
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleApiFailure(this::class.java.simpleName, responseLiveData, e)
        }
        return responseLiveData

    }
}
