package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostEndAtmAuthApi(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Any Throwable other than cancellation from the form service call is written into the returned ApiResponse instead of
     * propagating to the caller.
     */
    suspend operator fun invoke(request: PostEndAtmAuthRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val response = apiClient.formService().postEndAtmAuth(request.headers, request.formFields)
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse

    }
}
