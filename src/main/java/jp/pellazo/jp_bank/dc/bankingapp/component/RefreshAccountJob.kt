/*
 * Defers one account refresh: invoking it suspends while the model refreshes accountId with the
 * stored query type.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import constants.AccountQueryType

class RefreshAccountJob(
    private val model: AccountComponentViewModel,
    private val account: AccountQueryType,
    private val accountId: String
) {

    suspend operator fun invoke() {
        model.refreshAccount(account, accountId)
    }
}
