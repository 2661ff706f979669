package app.remit.handlers

import androidx.activity.b_2
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

/**
 * Shows the required-input error dialog. OK goes to the agency number input screen through
 * InputMustErrorDialogListener.
 */
suspend fun runInputMustErrorDialog(fragment: RemitTopFragment) {
        // Waits 100 ms before building the dialog, so this must be called from a coroutine.
        delay(100)
        val dialog = UtilDialogFragment(
            title = fragment.getString(R.string.dialog_title_out_of_read),
            message = fragment.getString(R.string.msg_vpy_00_03_error_001),
            positiveButtonText = fragment.getString(R.string.button_text_ok),
            listener = InputMustErrorDialogListener(fragment)
        )
        val parentFragmentManager = fragment.parentFragmentManager
        b_2.e(
            parentFragmentManager,
            "getParentFragmentManager(...)",
            UtilDialogFragment::class.java,
            dialog,
            parentFragmentManager
        )
}
