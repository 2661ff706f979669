/*
 * Dialog listener that ignores confirm and, on cancel, navigates from the account selection screen
 * to the agency number input screen through a pending navigator bound to the fragment.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import app.dialog2.NavigationHelper
import ui.UtilDialogFragment

class NavigateToAgencyInputCallback(private val fragment: KSLAccountSelectionFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        NavigationHelper.PendingNavigator.forFragment(fragment)
            .navigate(R.id.action_kslAccountSelectionFragment_to_mppAgencyNoInputFragment)
    }


}
