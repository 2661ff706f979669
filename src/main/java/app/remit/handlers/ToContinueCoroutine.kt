/*
 * Suspending step run when the finish screen continues: the account info is refreshed first, and
 * the navigation back happens only after that.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment
import app.dialog2.NavigationHelper

class ToContinueCoroutine(private val fragment: PublicMoneyQRPaymentFinishFragment) {
    suspend fun invokeSuspend() {
        // When refreshAccountInfo returns false, no navigation happens and the finish screen
        // stays.
        if (fragment.refreshAccountInfo()) {
            NavigationHelper.PendingNavigator.forFragment(fragment).popBackStackTo(R.id.publicMoneyQRScanFragment, false)
        }
    }
}
