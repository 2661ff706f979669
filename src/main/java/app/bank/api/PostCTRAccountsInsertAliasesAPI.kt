/*
 * Sends a request to insert account aliases, using the headers and form fields that the given
 * request object exposes. The result is copied into a new ApiResponse by StepProgressBinding's
 * shared handlers. An error is stored there as well and is not thrown.
 */
package app.bank.api

import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.api.request2.BankingApi
import app.binding.StepProgressBinding
import kotlin.coroutines.cancellation.CancellationException

class PostCTRAccountsInsertAliasesAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request : PostCTRAccountsInsertAliasesRequest): ApiResponse {
        val responseLiveData = ApiResponse()
        try {
            val repo: BankingApi = apiClient.c()
            // request.headers and request.formFields come from BaseRequest and are passed through
            // unchanged.
            val apiResult = repo.postCtrAccountsInsertAliases(request.headers, request.formFields)
            StepProgressBinding.handleApiResponse(this::class.java.simpleName, responseLiveData, apiResult)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleApiFailure(this::class.java.simpleName, responseLiveData, e)
        }
        // The same instance is returned whether the call succeeded or failed.
        return responseLiveData

    }
}
