package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostExternalTransfersBranchesAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request: PostExternalTransfersBranchesRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // Any Throwable other than cancellation from the call or from handleApiResponse goes to handleApiFailure;
            // execute returns the same apiResponse on both paths.
            val result = apiClient.apiService().postExternalTransfersBranches(request.headers, request.formFields)
            handleApiResponse(this.javaClass.simpleName, apiResponse, result)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleApiFailure(this.javaClass.simpleName, apiResponse, throwable)
        }
        return apiResponse
    }
}
