/*
 * Fetches scan-result check info through a repository call that takes no arguments. Success is
 * passed to handleApiResponse and any other Throwable to handleApiFailure, and both fill one new
 * ApiResponse.
 */
package app.bank.api

import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.api.request2.BankingApi
import app.binding.StepProgressBinding
import kotlin.coroutines.cancellation.CancellationException

class GetScanResultCheckInfoAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val responseLiveData = ApiResponse()
        try {
            // Getting the repository from apiClient.e() is inside the try, so a failure there is
            // also recorded as an API failure.
            val repo: BankingApi = apiClient.e()
            val apiResult = repo.getScanResultCheckInfo()
            StepProgressBinding.handleApiResponse(this::class.java.simpleName, responseLiveData, apiResult)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleApiFailure(this::class.java.simpleName, responseLiveData, e)
        }
        return responseLiveData

    }
}
