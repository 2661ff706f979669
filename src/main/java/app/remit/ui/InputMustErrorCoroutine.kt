/*
 * After a 100 ms pause, shows a one-button dialog reporting input that could not be read. Unlike
 * the other error dialogs, cancelling it hands control to owner.listener with the manual-input
 * destination instead of navigating directly.
 */
package app.remit.ui

import app.remit.model.ScanNavigation
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class InputMustErrorCoroutine(private val owner: PaymentScanHelper) {

    suspend fun run() {
        delay(100L)
        val title = owner.fragment.getString(R.string.dialog_title_out_of_read)
        val message = owner.fragment.getString(R.string.msg_vpy_00_03_error_001)
        val button = owner.fragment.getString(R.string.button_text_ok)

        UtilDialogFragment(
            title,
            message,
            button,
            listener = InputMustErrorListener(owner),
        ).show(owner.fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    class InputMustErrorListener(private val owner: PaymentScanHelper) : UtilDialogFragment.DialogListener {
        override fun onCancel() {
            // The choice of the next screen is left to the owner's listener; this class only names
            // the destination.
            owner.listener.onNavigate(ScanNavigation.MPP_AGENCY_NO_INPUT_FRAGMENT)
        }

        override fun onConfirm() {}
    }

}
