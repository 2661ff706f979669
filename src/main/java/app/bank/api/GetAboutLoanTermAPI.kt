/*
 * Fetches loan-term information from the public service. It takes no request input and turns the
 * reply, or any failure other than cancellation, into one ApiResponse.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAboutLoanTermAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    // Failures are recorded in the returned response instead of being thrown.
    suspend fun execute(): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // No headers or form fields are sent, and publicApiService() is used where the other
            // APIs call apiService().
            val cmtResponse = apiClient.publicApiService().getAboutLoanTerm()
            handleApiResponse(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                cmtResponse
            )
        } catch (c: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of having it recorded
            // as a failure.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                exception = e
            )
        }
        return apiResponse
    }
}
