package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * API class for Post generate hash
 */
class PostGenerateHashAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Never throws for a failed call: any Throwable other than cancellation, from the call or from response handling, is recorded in the
     * returned result.
     */
    suspend fun execute(
        request: PostGenerateHashRequest
    ): ApiResponse {
        // Created before the call so both paths fill the same result.
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postGenerateHash(
                headers = request.headers,
                fields = request.formFields
            )
    
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, result, t)
        }
        return result
    }
}
