/*
 * Waits 100 ms, then shows the scan save error dialog with reread and cancel buttons.
 */
package app.remit.ui

import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

/**
 * スキャン保存エラーNGダイアログ
 *
 */
suspend fun PaymentScanHelper.showSaveErrorDialog() {
    delay(100)

    // Uses the same title as the read error dialog but a different message, and SaveErrorListener
    // handles the result.
    UtilDialogFragment(
        title = fragment.getString(R.string.dialog_title_could_not_read),
        message = fragment.getString(R.string.msg_vpy_00_03_info_005),
        positiveButtonText = fragment.getString(R.string.button_text_reread),
        negativeButtonText = fragment.getString(R.string.button_text_cancel),
        listener = SaveErrorListener(this)
    )
        .show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
