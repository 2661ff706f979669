/*
 * Refreshes a list of accounts through the model, one account at a time, with a single query type.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import constants.AccountQueryType

class RefreshAccountsJob(
    private val list: List<String>,
    private val model: AccountComponentViewModel,
    private val account: AccountQueryType
) {

    suspend operator fun invoke() {
        // distinct keeps the first occurrence of each ID in order, so ["a","b","a"] refreshes a,
        // then b. Each refresh finishes before the next starts, and an empty list does nothing.
        for (accountId in list.distinct()) {
            model.refreshAccount(account, accountId as String)
        }
    }
}
