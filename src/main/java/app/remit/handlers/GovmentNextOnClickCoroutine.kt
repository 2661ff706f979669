/*
 * Calls getMPNStorage on the fragment's view model when Next is pressed; its result is not used.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment

/**
 * 次へボタン押下時の確認コルーチン。
 * 処理: confirmNext（MPPPageTransferInputGovmentViewModel）
 */
suspend fun govmentNextOnClickCoroutine(fragment: MPPPageTransferInputGovmentFragment) {
    fragment.viewModel.getMPNStorage()
}
