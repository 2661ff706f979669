package jp.pellazo.jp_bank.dc.bankingapp.component

import constants.AccountQueryType as TransactionInfoType

import n.o.h

class RefreshAccountInfoCoroutine(
    private val accountIds: List<String>,
    private val viewModel: AccountComponentViewModel,
    private val dataStore: TransactionInfoType
) {
    suspend fun invokeSuspend() {
        // Refreshes each id from h.Z one after another; no ids means no refresh.
        for (accountId in h.Z(accountIds)) {
            AccountComponentViewModel.refreshAccount(viewModel, dataStore, accountId)
        }
    }
}
