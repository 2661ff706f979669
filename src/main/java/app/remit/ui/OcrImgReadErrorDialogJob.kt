/*
 * Waits 100 ms in the calling coroutine, then shows a dialog with only an OK button for an OCR
 * image read error, on the fragment's parent fragment manager, with OcrImgReadErrorListener
 * handling the result.
 */
package app.remit.ui

import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

suspend fun PaymentScanHelper.showOcrImgReadErrorDialog() {
    delay(100)

    // OCR画像読み取りエラーダイアログ
    UtilDialogFragment(
        title = fragment.getString(R.string.dialog_title_ocr_img_read_error),
        message = fragment.getString(R.string.msg_vpy_00_03_error_002),
        positiveButtonText = fragment.getString(R.string.button_text_ok),
        listener = OcrImgReadErrorListener(this)
    )
        .show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
