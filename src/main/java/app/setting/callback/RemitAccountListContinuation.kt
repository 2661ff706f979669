/*
 * When run, asks the view model for the transaction list of fragment.fromAccountId with an empty
 * second argument, ignoring the given scope.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment

class RemitAccountListContinuation(private val fragment: RemitToAccountListFragment) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.viewModel.getTransactionList(fragment.fromAccountId,"")
    }
}
