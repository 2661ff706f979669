/*
 * Shows loading on the bank-transfer confirm fragment's view model when FIDO authentication
 * begins.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment

/**
 * FIDO認証開始コルーチン。
 * 処理: showLoading
 */
suspend fun fidoAuthInitiatedCoroutine(fragment: RemitToBankConfirmFragment) {
    fragment.viewModel.showLoading()
}
