/*
 * Runs one banking call that takes no arguments and returns a fresh ApiResponse. The outcome is
 * written into that response through StepProgressBinding's handlers, tagged with this class's
 * simple name.
 */
package app.bank.api

import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.api.request2.BankingApi
import app.binding.StepProgressBinding
import kotlin.coroutines.cancellation.CancellationException

class GetFELNonResidentDeclaration3API(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val responseLiveData = ApiResponse()
        try {
            // The repository comes from apiClient.e(), while the POST classes here use
            // apiClient.c().
            val repo: BankingApi = apiClient.e()
            val apiResult = repo.getFelNonResidentDeclaration3()
            StepProgressBinding.handleApiResponse(this::class.java.simpleName, responseLiveData, apiResult)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleApiFailure(this::class.java.simpleName, responseLiveData, e)
        }
        return responseLiveData

    }
}
