package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostStartAtmAuthApi(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Every outcome, success or any Throwable other than cancellation, is recorded into one fresh ApiResponse, which is
     * always returned to the caller.
     */
    suspend operator fun invoke(request: PostStartAtmAuthRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val response = apiClient.formService().postStartAtmAuth(request.headers, request.formFields)
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse

    }
}
