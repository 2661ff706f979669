/*
 * Runs GET_LOAN_TRANSACTION_API through the view model's passbookRepository with the map given at
 * construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import app.text.format.ApiEndpoint as ApiKey

class FetchLoanTransactionsCoroutine(
    private val viewModel: AccountComponentViewModel,
    private val map: Map<String, String>
) {
    /**
     * The result is returned as is, untyped.
     */
    suspend fun invokeSuspend(): Any? =
        viewModel.passbookRepository.executeSuspend(ApiKey.GET_LOAN_TRANSACTION_API,map)
}
