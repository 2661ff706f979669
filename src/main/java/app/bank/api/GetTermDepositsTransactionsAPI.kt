package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/// 定期取引履歴 API
class GetTermDepositsTransactionsAPI(
    val apiClient: ApiClient
) : StepProgressBinding() {

    /// API 実行
    suspend fun execute(
        request: GetTermDepositsTransactionsRequest
    ): ApiResponse {
        // Made before the try so the caller always gets this object back unless cancelled, filled by whichever
        // handler runs.
        val result = ApiResponse()
        // Failures in the call or in handleApiResponse are both routed to handleApiFailure.
        try {
            // API 実行
            val response = apiClient.bankingApi().getTermDepositsTransactions(
                request.headers,
                request.formFields
            )

            // 実行結果処理
            handleApiResponse(javaClass.simpleName, result, response)

        } catch (c: CancellationException) {

            throw c

        } catch (e: Throwable) {
            // エラー処理
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
