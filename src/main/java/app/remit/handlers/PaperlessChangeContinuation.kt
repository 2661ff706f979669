/*
 * Asks the paperless view model to post the payment transfer delegation, suspending until that
 * call returns.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment

class PaperlessChangeContinuation(val fragment: TPPPaperlessTransferToChangeFragment) {
    suspend fun run() {
        fragment.paperlessViewModel.postPaymentTransfersDelegation()
    }
}
