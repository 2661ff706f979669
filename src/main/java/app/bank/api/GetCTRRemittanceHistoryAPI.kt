/*
 * Fetches the CTR remittance history through bankingApi and returns one fresh ApiResponse, filled
 * by handleApiResponse or by handleApiFailure; coroutine cancellation is rethrown rather than
 * recorded.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * CTR関連-CTR自動放棄と送金上限超過の取得
 */
class GetCTRRemittanceHistoryAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * 実行
     */
    suspend fun execute(request: GetCTRRemittanceHistoryRequest) = ApiResponse().also { response ->
        try {
            // Suspends until the call finishes, with the request's headers and form fields passed
            // straight through.
            val apiResponse = apiClient.bankingApi().getCtrRemittanceHistory(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(
                this::class.java.simpleName,
                response,
                apiResponse
            )
        } catch (c: CancellationException) {
            // Must stay ahead of the Throwable catch, since CancellationException is itself a
            // Throwable.
            throw c
        } catch (e: Throwable) {
            // Every Throwable other than cancellation is recorded into the same response, so callers inspect the result.
            handleApiFailure(this::class.java.simpleName, response, e)
        }
    }

}
