package app.pattern

import app.dialog.PinCodeDialog
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation

/**
 * PinCodeCancelListener that navigates to the current balance screen on cancel.
 */
class CancelNavigationListener(
    val fragment: PatternFragment,
) : PinCodeDialog.PinCodeCancelListener {

    /**
     * Cancelling the PIN code dialog always opens the current balance screen, using the controller
     * found from rootNav.
     */
    override fun cancel() {
        ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
