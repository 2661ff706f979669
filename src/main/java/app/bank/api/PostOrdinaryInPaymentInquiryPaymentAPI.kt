package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/// 普通預金入金照会・入金 API
class PostOrdinaryInPaymentInquiryPaymentAPI(
    val apiClient: ApiClient
) : StepProgressBinding() {

    /// API 実行
    suspend fun execute(
        request: PostOrdinaryInPaymentInquiryPaymentRequest
    ): ApiResponse {
        // Created outside the try so it is still returned after handleApiFailure has recorded an
        // error.
        val result = ApiResponse()
        // Any Throwable other than cancellation here, including from handleApiResponse, is handled by handleApiFailure and
        // not rethrown.
        try {
            // API 実行
            val response = apiClient.bankingApi().postOrdinaryInPaymentInquiryPayment(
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
