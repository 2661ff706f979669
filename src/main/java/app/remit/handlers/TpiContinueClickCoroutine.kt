package app.remit.handlers

import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment
import app.dialog2.NavigationHelper.PendingNavigator

/**
 * Coroutine handler for TPI payment continue button click operations.
 * Validates the input and navigates to the screen the scan portal value points to.
 */
object TpiContinueClickCoroutine {

    /**
     * Handles continue button click for TPI payment.
     *
     * @param fragment The TPIPaymentReceptionFragment instance
     */
    suspend operator fun invoke(fragment: TPIPaymentReceptionFragment) {
        // The scan portal value is read before validation but used only when the input is valid.
        val remitStorage =
            AccountInfoCache.instance.session.readInfo
        val scanPortalFlag: String? = remitStorage.portalKbn
        val isValid: Boolean = fragment.loadAccountState()
        // Invalid input stays on this screen with no navigation.
        if (isValid) {
            // Compared with ==, so a null or unknown value does not throw and falls through to the
            // remit top screen.
            if (scanPortalFlag == ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT.value) {
                // All three branches pass the same 7 and null; only the destination differs.
                PendingNavigator.forFragment(fragment)
                    .navigateWithAction(
                        R.id.kslAccountSelectionFragment,
                        7,
                        null
                    )
            } else if (scanPortalFlag == ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT.value) {
                PendingNavigator.forFragment(fragment)
                    .navigateWithAction(
                        R.id.ugePaymentConfirmFragment,
                        7,
                        null
                    )
            } else {
                PendingNavigator.forFragment(fragment)
                    .navigateWithAction(
                        R.id.remitTopMainFragment,
                        7,
                        null
                    )
            }
        }
    }
}
