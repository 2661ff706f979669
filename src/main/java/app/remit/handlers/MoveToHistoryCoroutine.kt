/*
 * Reloads account details and, only when that reports an update, navigates from the paperless
 * transfer reception screen to the remittance history list, passing a history parameter under the
 * key "NaviParameter".
 */
package app.remit.handlers

import android.os.Bundle
import app.dialog2.NavigationHelper
import app.remit.model.NaviTarget
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryListParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment

class MoveToHistoryCoroutine(
    private val fragment: TPPPaperlessTransferReceptionFragment
) {

    suspend fun execute() {
        val accountInfoUpdated = fragment.loadAccountDetails()
        // A false result leaves the user on the current screen with no navigation.
        if (accountInfoUpdated) {
            val historyBundle = Bundle().apply {
                putParcelable(
                    "NaviParameter",
                    RemitHistoryListParameter().apply {
                        // The history key is NaviTarget.PAY's code, selecting payment history.
                        historyKey = NaviTarget.PAY.code
                    }
                )
            }
            NavigationHelper.from(fragment).navigateWithArgs(
                R.id.action_tppPaperlessTransferReceptionFragment_to_remitHistoryListFragment,
                historyBundle
            )
        }
    }
}
