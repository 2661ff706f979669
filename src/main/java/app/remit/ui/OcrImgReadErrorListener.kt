/*
 * Handles the OCR image read error dialog. onConfirm does nothing, while onCancel sends the
 * helper's fragment to remitTopMainFragment through NavigationHelper.
 */
package app.remit.ui

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import ui.UtilDialogFragment

/**
 * OCR画像読み取りエラーダイアログリスナ
 *
 */
class OcrImgReadErrorListener(private val helper: PaymentScanHelper) :
    UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // 何もしない
    }

    override fun onCancel() {
        //おはらいトップ画面へ遷移
        NavigationHelper.navigator(helper.fragment)
            .navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }
}
