/*
 * Only shows the confirm fragment's loading indicator through its view model.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment

suspend fun runValueIdRemitFidoAuthAction(fragment: CTRValueIDBusinessRemitConfirmFragment) {
    fragment.viewModel.showLoading()
}
