package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment

/**
 * Runs once FIDO authentication has been initiated.
 */
suspend fun FidoAuthCoroutine(fragment: CTRDetailConfirmFragment) {
    // Only shows loading; nothing here hides it again.
    fragment.viewModel.showLoading()
}
