/*
 * Shows the payment confirm screen's loading state from a suspend context.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment

class FidoAuthContinuation(val fragment: PublicMoneyQRPaymentConfirmFragment) {
    suspend fun run() {
        fragment.viewModel.showLoading()
    }
}
