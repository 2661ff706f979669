/*
 * Handles a tap on the TPI payment reception screen by opening the remit history list, but only
 * after the account state check passes. The history list gets a RemitHistoryListParameter, stored
 * under the key NaviParameter, whose historyKey is the PAY navigation target code.
 */
package app.remit.handlers

import android.os.Bundle
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryListParameter
import app.remit.model.NaviTarget
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment

suspend fun TPIPaymentReceptionFragment.homeButtonCoroutine() {
    // The history list opens only when loadAccountState returns true. Otherwise this does
    // nothing.
    val hasConnectionError = loadAccountState()

    when {
        hasConnectionError -> {
            var niviBundle = Bundle()
            var historyParam = RemitHistoryListParameter()
            historyParam.historyKey = NaviTarget.PAY.code
            niviBundle.putParcelable("NaviParameter", historyParam)
            NavigationHelper.PendingNavigator
                .forFragment(this@homeButtonCoroutine)
                .navigateWithArgs(R.id.action_tpiPaymentReceptionFragment_to_remitHistoryListFragment, niviBundle)
        }
    }}
