package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment

class RemitAccountListContinuation(private val fragment: RemitToAccountListFragment) {
    /**
     * Suspends, so it must be called from a coroutine; it reloads transactions for
     * fragment.fromAccountId.
     */
    suspend operator fun invoke() {
        fragment.viewModel.getTransactionList(fragment.fromAccountId,"")
    }
}
