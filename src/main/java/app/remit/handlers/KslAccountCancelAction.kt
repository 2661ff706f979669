/*
 * After a 100 ms pause, returns from the account selection screen to the remittance top screen
 * through the fragment's navigation helper.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import kotlinx.coroutines.delay

/**
 * Cancel: 100ms delay → navigate to remitTopMainFragment
 */
class KslAccountCancelAction(
    private val fragment: KSLAccountSelectionFragment
) {
    suspend operator fun invoke() {
        // The pause suspends only this coroutine and does not block the thread.
        delay(100)
        NavigationHelper.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }
}
