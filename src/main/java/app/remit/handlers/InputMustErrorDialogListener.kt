package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import ui.UtilDialogFragment

class InputMustErrorDialogListener(private val fragment: RemitTopFragment) :
    UtilDialogFragment.DialogListener {

    /**
     * Cancel takes no action here.
     */
    override fun onConfirm() {
    }

    /**
     * OK navigates from remit top to the agency number input screen, then calls viewHandler.unlockDrawer().
     */
    override fun onCancel() {
        NavigationHelper.PendingNavigator
            .forFragment(fragment)
            .navigate(R.id.action_remitTopFragment_to_mppAgencyNoInputFragment)
        fragment.viewHandler.unlockDrawer()
    }
}
