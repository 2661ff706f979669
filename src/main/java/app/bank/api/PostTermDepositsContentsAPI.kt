/*
 * Posts a term-deposit contents request and returns the outcome as an ApiResponse. The request's
 * headers and form fields go to a repository from apiClient.c(). The result or any error other
 * than cancellation is written through StepProgressBinding's handlers.
 */
package app.bank.api

import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.api.request2.BankingApi
import app.binding.StepProgressBinding
import kotlin.coroutines.cancellation.CancellationException

class PostTermDepositsContentsAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request : PostTermDepositsContentsRequest): ApiResponse {
        val responseLiveData = ApiResponse()
        try {
            val repo: BankingApi = apiClient.c()
            val apiResult = repo.postTermDepositsContents(request.headers, request.formFields)
            // The class's simple name is passed as a label, so it changes if the class is renamed.
            StepProgressBinding.handleApiResponse(this::class.java.simpleName, responseLiveData, apiResult)
        } catch (c: CancellationException) {
            // Cancellation passes straight through so the coroutine can stop.
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleApiFailure(this::class.java.simpleName, responseLiveData, e)
        }
        return responseLiveData

    }
}
