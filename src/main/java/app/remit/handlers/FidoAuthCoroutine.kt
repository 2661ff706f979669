/*
 * Its only step asks the final confirmation screen's view model to show loading.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment

class FidoAuthCoroutine(
    private val fragment: MPPPageTransferTotalFinalConfirmFragment
) {

    suspend fun execute() {
        fragment.viewModel.showLoading()
    }
}
