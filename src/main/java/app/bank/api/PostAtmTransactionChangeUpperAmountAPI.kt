package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostAtmTransactionChangeUpperAmountAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    // Failures are recorded in the returned response instead of being thrown.
    suspend fun execute(request: PostAtmTransactionChangeUpperAmountRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val cmtResponse = apiClient.apiService().postAtmTransactionChangeUpperAmount(
                request.headers,
                request.formFields
            )
            handleApiResponse(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                cmtResponse
            )
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Reached for any Throwable other than cancellation from the call or from handleApiResponse, so a failure
            // while reading the reply is recorded too.
            handleApiFailure(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                exception = e
            )
        }
        // Always returned, whichever path was taken, except on cancellation.
        return apiResponse
    }
}
