/*
 * Posts the internal-transfer name-lock call by passing
 * PostInternalTransfersSendAccountsNameLockRequest's headers and form fields to the service. It
 * then fills one ApiResponse from the reply or the failure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostInternalTransfersSendAccountsNameLockAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    // Failures are recorded in the returned response instead of being thrown.
    suspend fun execute(request: PostInternalTransfersSendAccountsNameLockRequest): ApiResponse {
        // Created before the try so that both the success path and the failure path write into the
        // same object that is returned.
        val apiResponse = ApiResponse()
        try {
            val cmtResponse = apiClient.apiService().postInternalTransfersSendAccountsNameLock(
                request.headers,
                request.formFields
            )
            // Runs inside the try, so an exception raised while handling the reply is also
            // recorded by handleApiFailure.
            handleApiResponse(
                TAG = this::class.java.simpleName,
                response = apiResponse,
                cmtResponse
            )
        } catch (c: CancellationException) {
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
