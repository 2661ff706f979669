/*
 * Wraps one transaction request: invoking it suspends while the model's repository runs execute2
 * with GET_TRANSACTION_API and the stored params.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import app.text.format.ApiEndpoint

class GetTransactionsJob(private val model: AccountComponentViewModel, private val params: Map<String, String>) {

    suspend operator fun invoke() = model.repository.execute2(
        ApiEndpoint.GET_TRANSACTION_API,
        params
    )
}
