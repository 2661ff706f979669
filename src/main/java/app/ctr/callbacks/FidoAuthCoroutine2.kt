/*
 * Shows the other-bank confirmation screen's loading indicator and does nothing else.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment

class FidoAuthCoroutine2 {
    suspend operator fun invoke(fragment: CTROtherBankDetailConfirmFragment) {
        fragment.viewModel.showLoading()
    }
}
