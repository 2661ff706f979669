/*
 * Calls showLoading on the given fragment's view model, nothing more.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

class FidoAuthInitiatedContinuation(private val fragment: TelNumConfirmFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.showLoading()
    }
}
