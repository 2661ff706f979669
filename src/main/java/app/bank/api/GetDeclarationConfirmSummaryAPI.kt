/*
 * Requests the non-resident declaration confirmation summary, a call that takes no parameters, and
 * reports success or failure in one ApiResponse.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 申告確認サマリー情報の取得を行うAPI
 *
 */
class GetDeclarationConfirmSummaryAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(): ApiResponse {
        // Both handlers fill this object, so an error other than cancellation still returns a
        // response to the caller instead of throwing.
        val apiResponse = ApiResponse(null)
        try {
            val result = apiClient.bankingApi().getFelNonResidentDeclarationConfirm()
            handleApiResponse(javaClass.simpleName, apiResponse, result)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }
}
