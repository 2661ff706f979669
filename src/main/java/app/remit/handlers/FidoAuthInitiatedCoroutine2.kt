/*
 * Shows the total-confirm screen's loading indicator when run, and does nothing else.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment

class FidoAuthInitiatedCoroutine2(private val fragment: TPIPaymentTotalConfirmFragment) {
    suspend fun run() {
        fragment.mViewModel.showLoading()
    }
}
