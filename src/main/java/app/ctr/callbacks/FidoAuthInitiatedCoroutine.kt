package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment

/**
 * Shows the loading state through the fragment's view model and does nothing else.
 */
suspend fun FidoAuthInitiatedCoroutine(fragment: CTRTelMailRemitConfirmFragment) {
    fragment.requireViewModel().showLoading()
}
