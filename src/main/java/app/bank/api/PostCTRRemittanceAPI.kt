/*
 * Posts a CTR remittance by passing the request's headers and formFields to
 * bankingApi().postCtrRemittance, then hands the response to handleApiResponse. Any other
 * Throwable goes to handleApiFailure, so execute returns a filled ApiResponse instead of throwing.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/// CTR送金 API
class PostCTRRemittanceAPI (
    val apiClient: ApiClient
): StepProgressBinding() {

    /// API 実行
    suspend fun execute(
        request: PostCtrRemittanceRequest
    ): ApiResponse {
        val result = ApiResponse()
        try {
            // API 実行
            val response = apiClient.bankingApi().postCtrRemittance(
                request.headers,
                request.formFields
            )

            // 実行結果処理
            handleApiResponse(javaClass.simpleName, result, response)

        } catch (c: CancellationException) {

            // Cancellation skips the failure handler and reaches the caller.
            throw c

        } catch (e: Throwable) {
            // エラー処理
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
