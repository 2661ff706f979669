/*
 * Fetches an account's loan detail through the loan banking client, passing the request's headers
 * and form fields through unchanged, and reports the outcome in one ApiResponse.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 口座のローン詳細情報の取得を行うAPI
 *
 */
class GetAccountsLoanDetailAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(accountsLoanDetailRequest: AccountsLoanDetailRequest): ApiResponse {
        // Created before the call so that the success path and the failure path both fill and
        // return the same object.
        val apiResponse = ApiResponse(null)
        try {
            val result = apiClient.loanBankingApi().getAccountsLoanDetail(
                accountsLoanDetailRequest.headers,
                accountsLoanDetailRequest.formFields
            )
            handleApiResponse(javaClass.simpleName, apiResponse, result)
        } catch (c: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of having the cancellation
            // recorded as a failure.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }
}
