package jp.pellazo.jp_bank.dc.bankingapp.component

import constants.AccountQueryType as TransactionInfoType

class RefreshAccountInfoCoroutine(
    private val accountIds: List<String>,
    private val viewModel: AccountComponentViewModel,
    private val dataStore: TransactionInfoType
) {
    suspend fun invokeSuspend() {
        // Refreshes each distinct id one after another; no ids means no refresh.
        for (accountId in accountIds.distinct()) {
            viewModel.refreshAccount(dataStore, accountId)
        }
    }
}
