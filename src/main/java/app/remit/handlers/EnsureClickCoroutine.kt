/*
 * Suspending step that passes the fragment's transfer-from parameter to the view model's payment
 * transfers delegation post.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment

class EnsureClickCoroutine(private val fragment: TPPPaperlessTransferFromChangeFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.postPaymentTransfersDelegation(fragment.mTransferFromParameter)
    }
}
