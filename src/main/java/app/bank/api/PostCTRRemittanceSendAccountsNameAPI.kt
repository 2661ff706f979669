package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 送金_送り主アカウント名
 */
class PostCTRRemittanceSendAccountsNameAPI(private val apiClient: ApiClient) :
    StepProgressBinding() {

    /**
     * Failures, including non-exception Throwables, are stored in the returned ApiResponse rather
     * than thrown, so callers always get a result back unless cancelled.
     */
    suspend fun execute(request: PostCtrRemittanceSendAccountsNameRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.defaultService().postCtrRemittanceSendAccountsName(
                request.headers,
                request.formFields
            )
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this::class.java.simpleName, result, e)
        }
        return result
    }
}
