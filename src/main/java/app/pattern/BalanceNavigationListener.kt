package app.pattern

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation
import ui.UtilDialogFragment

/**
 * DialogListener for alert dialogs that navigate to the current balance screen.
 * Both onCancel and onConfirm navigate there.
 */
class BalanceNavigationListener(
    val fragment: PatternFragment,
) : UtilDialogFragment.DialogListener {

    /**
     * Confirm and cancel both lead to the current balance screen, so either button leaves this
     * screen.
     */
    override fun onConfirm() {
        ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }

    override fun onCancel() {
        ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
