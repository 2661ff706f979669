package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class ExternalTransfersAccountNameApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    /**
     * Headers and form fields come straight from the request; a thrown Throwable other than cancellation never escapes and
     * is recorded on the returned result instead.
     */
    suspend fun execute(
        request: PostExternalTransfersAccountNameRequest
    ): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postExternalTransfersAccountName(
                headers = request.headers,
                fields = request.formFields,
            )
            StepProgressBinding.handleApiResponse(javaClass.getSimpleName(), result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            StepProgressBinding.handleApiFailure(javaClass.getSimpleName(), result, th)
        }
        return result
    }
}
