/*
 * Calls getAttentionMessageN31 on apiClient.bankingApi2() with no request object, and returns one
 * ApiResponse that handleApiResponse fills, or handleApiFailure fills on any other thrown error,
 * each given the class's simple name.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/// 注意メッセージ取得 API (N31)
class GetAttentionMessageN31API (
    val apiClient: ApiClient
): StepProgressBinding() {

    /// API 実行
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            // API 実行
            val response = apiClient.bankingApi2().getAttentionMessageN31()

            // 実行結果処理
            handleApiResponse(javaClass.simpleName, result, response)

        } catch (c: CancellationException) {

            // Rethrown so coroutine cancellation propagates instead of becoming a failure result.
            throw c

        } catch (e: Throwable) {
            // エラー処理
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
