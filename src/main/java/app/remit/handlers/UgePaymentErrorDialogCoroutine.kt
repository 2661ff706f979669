/*
 * After a 100 ms delay, shows an OK-only error dialog on the confirmation fragment's parent
 * fragment manager. Its listener does nothing on confirm. On cancel it navigates by the action to
 * mppAgencyNoInputFragment.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment
import kotlinx.coroutines.delay
import app.dialog2.NavigationHelper.PendingNavigator
import ui.UtilDialogFragment

internal object UgePaymentErrorDialogCoroutine {
    suspend operator fun invoke(fragment: UGEPaymentConfirmFragment) {
        delay(100L)
        val dialog = UtilDialogFragment(
            title = fragment.getString(R.string.dialog_title_out_of_read),
            message = fragment.getString(R.string.msg_vpy_00_03_error_001),
            positiveButtonText = fragment.getString(R.string.button_text_ok),
            dialogListener = UgePaymentErrorDialogListener(fragment)
        )
        dialog.show(
            fragment.parentFragmentManager,
            UtilDialogFragment::class.java.simpleName
        )
    }

    /**
     * Holds the fragment so that cancelling the dialog can navigate from it.
     */
    class UgePaymentErrorDialogListener(
        private val fragment: UGEPaymentConfirmFragment
    ) : UtilDialogFragment.DialogListener
    {
        // Confirming performs no action of its own.
        override fun onConfirm() = Unit

        // Only cancelling leaves the confirmation screen, through a PendingNavigator built for the
        // held fragment.
        override fun onCancel() {
            PendingNavigator.forFragment(fragment)
                .navigate(
                    R.id.action_ugePaymentConfirmFragment_to_mppAgencyNoInputFragment
                )
        }
    }
}
