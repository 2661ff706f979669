/*
 * Waits 100 ms, then shows the out-of-read error dialog with an OK button on the parent fragment
 * manager. Its listener is InputMustErrorDialogCallback, so cancelling the dialog moves the user
 * on to agency number input.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

suspend fun UGEPaymentUseGuideFragment.showInputMustErrorCoroutine() {
    delay(100)

    val title = getString(R.string.dialog_title_out_of_read)
    val content = getString(R.string.msg_vpy_00_03_error_001)
    val buttonText = getString(R.string.button_text_ok)

    UtilDialogFragment(
        title = title,
        message = content,
        okBtn = buttonText,
        listener = InputMustErrorDialogCallback(this@showInputMustErrorCoroutine)
    ).show(getParentFragmentManager(), UtilDialogFragment::class.java.getSimpleName())
}
