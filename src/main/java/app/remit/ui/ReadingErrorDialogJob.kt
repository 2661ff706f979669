/*
 * Shows the scan read error dialog, with reread and cancel buttons, through ReadingErrorListener.
 */
package app.remit.ui

import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

/**
 * スキャン読み取りエラーNGダイアログ
 *
 */
suspend fun PaymentScanHelper.showReadingErrorDialog() {
    // Being a suspend function, this must run in a coroutine, and the 100 ms wait comes before the
    // dialog is built and shown.
    delay(100)

    // スキャン読み取りエラーNGダイアログ
    UtilDialogFragment(
        title = fragment.getString(R.string.dialog_title_could_not_read),
        message = fragment.getString(R.string.msg_vpy_00_03_info_001),
        positiveButtonText = fragment.getString(R.string.button_text_reread),
        negativeButtonText = fragment.getString(R.string.button_text_cancel),
        listener = ReadingErrorListener(this)
    )
        .show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
