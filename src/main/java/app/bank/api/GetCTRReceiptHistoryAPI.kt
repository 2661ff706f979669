package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetCTRReceiptHistoryAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request: GetCtrReceiptHistoryRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.defaultService().getCtrReceiptHistory(
                request.headers,
                request.formFields
            )
            // The class name is passed as the label for this call's outcome.
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation is caught and recorded in result, so execute never throws for a failed call and callers
            // must inspect the returned ApiResponse.
            handleApiFailure(this::class.java.simpleName, result, e)
        }
        return result
    }
}
