/*
 * After a 100 ms pause, shows a one-button error dialog about an expired payment and records a
 * display event. Cancelling the dialog navigates back to the remit top screen, and confirming does
 * nothing. run must be called while owner.fragment is attached, because the strings are read from
 * it.
 */
package app.remit.ui

import app.dialog2.NavigationHelper.PendingNavigator
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class ExpiresErrorDialogCoroutine(private val owner: PaymentScanHelper) {

    suspend fun run() {
        // This is a suspending delay, so if the calling coroutine is cancelled during the pause,
        // no dialog is shown and no event is recorded.
        delay(100L)
        val title = owner.fragment.getString(R.string.dialog_title_payment_expires_in_error)
        val message = owner.fragment.getString(R.string.msg_vpy_00_03_info_004)
        val button = owner.fragment.getString(R.string.button_text_ok)

        UtilDialogFragment(
            title,
            message,
            button,
            listener = ExpiresErrorDialogListener(owner)
        ).show(owner.fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)

        // The event is recorded right after show is requested, not when the user sees or closes
        // the dialog.
        Popinfo.trackEvent(owner.context, "paymentExpiredErrorDialog.display", null)
    }

    class ExpiresErrorDialogListener(private val owner: PaymentScanHelper) : UtilDialogFragment.DialogListener {
        override fun onCancel() {
            PendingNavigator.forFragment(owner.fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }

        override fun onConfirm() {}
    }
}
