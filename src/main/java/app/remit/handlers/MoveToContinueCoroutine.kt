/*
 * Runs loadAccountDetails on the paperless transfer reception screen. Only if it returns true does
 * it navigate with the tppPaperlessTransferToFragment action, passing 2 and no arguments.
 */
package app.remit.handlers

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment

suspend fun TPPPaperlessTransferReceptionFragment.moveToContinueCoroutine() {
    if (loadAccountDetails()) {
        NavigationHelper.PendingNavigator
            .forFragment(this@moveToContinueCoroutine)
            .navigateWithAction(R.id.tppPaperlessTransferToFragment, 2, null)
    }
}
