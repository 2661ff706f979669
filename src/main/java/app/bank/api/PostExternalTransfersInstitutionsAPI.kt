package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/// 他行振込機関一覧照会 API
class PostExternalTransfersInstitutionsAPI(
    val apiClient: ApiClient
) : StepProgressBinding() {

    /// API 実行
    suspend fun execute(
        request: PostExternalTransfersInstitutionsRequest
    ): ApiResponse {
        // Created before the try, so this same object is returned whether the call succeeds or
        // throws anything other than cancellation.
        val result = ApiResponse()
        // Any Throwable other than cancellation from the call or from handleApiResponse goes to handleApiFailure instead
        // of propagating.
        try {
            // API 実行
            val response = apiClient.bankingApi().postExternalTransfersInstitutions(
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
