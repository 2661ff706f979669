package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

/**
 * A payment read on the remit top lacks a required item (INPUT_MUST_ERROR from the MPN payment
 * inquiry): the "could not read" dialog is shown, as the scan helper shows it, and OK
 * opens the agency number input so the missing item can be typed in.
 */
object InputMustErrorDialogCoroutine {

    suspend fun handle(fragment: RemitTopFragment) {
        // Waits as the scan helper's dialog does, so the error handling has returned first.
        delay(100L)
        UtilDialogFragment(
            fragment.getString(R.string.dialog_title_out_of_read),
            fragment.getString(R.string.msg_vpy_00_03_error_001),
            fragment.getString(R.string.button_text_ok),
            listener = object : UtilDialogFragment.DialogListener {
                override fun onCancel() {
                    NavigationHelper.PendingNavigator.forFragment(fragment)
                        .navigate(R.id.action_remitTopFragment_to_mppAgencyNoInputFragment)
                }

                override fun onConfirm() {}
            }
        ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
