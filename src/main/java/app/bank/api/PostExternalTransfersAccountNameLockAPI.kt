/*
 * Posts an account-name lock for an external transfer and reports the outcome in one ApiResponse.
 * The repository comes from apiClient.c(), and the call takes the request's headers and form
 * fields. StepProgressBinding's static handlers record success or failure under this class's
 * simple name.
 */
package app.bank.api

import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.api.request2.BankingApi
import app.binding.StepProgressBinding
import kotlin.coroutines.cancellation.CancellationException

class PostExternalTransfersAccountNameLockAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Both outcomes land in the single response object created below, which is always returned unless cancelled.
     */
    suspend fun execute(request : PostExternalTransfersAccountNameLockRequest): ApiResponse {
        val responseLiveData = ApiResponse()
        try {
            // The repository is obtained on each call, inside the try, so an error while getting
            // it is handled the same way as an error from the request.
            val repo: BankingApi = apiClient.c()
            val apiResult = repo.postExternalTransfersAccountNameLock(request.headers, request.formFields)
            StepProgressBinding.handleApiResponse(this::class.java.simpleName, responseLiveData, apiResult)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            StepProgressBinding.handleApiFailure(this::class.java.simpleName, responseLiveData, e)
        }
        return responseLiveData

    }
}
