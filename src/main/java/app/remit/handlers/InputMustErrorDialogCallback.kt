/*
 * Dialog listener for the input-must error dialog on the payment use-guide screen. OK does
 * nothing, while cancel sends the user on to the agency number input screen.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment
import ui.UtilDialogFragment.DialogListener

class InputMustErrorDialogCallback(
    private val fragment: UGEPaymentUseGuideFragment
) : DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {
        NavigationHelper.PendingNavigator
            .forFragment(this@InputMustErrorDialogCallback.fragment)
            .navigate(R.id.action_ugePaymentUseGuideFragment_to_mppAgencyNoInputFragment)
    }
}
