/*
 * Moves the transfer reception screen to the remittance history list. It shows loading and may
 * wait first, then loads all transaction info for every listed account. On success it navigates
 * with a PAY history key, and otherwise it passes the error to the navigator.
 */
package app.remit.handlers

import android.os.Bundle
import app.dialog2.NavigationHelper
import app.util.HashUtil
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import constants.AccountQueryType
import app.remit.model.NaviTarget
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryListParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment
import kotlinx.coroutines.delay

suspend fun MPPPageTransferReceptionFragment.moveToHistory() {
    val millis = FormatUtils.parseLongSafely(receptionTime)
    // The wait comes from the parsed reception time, and a result of zero or less skips the delay
    // entirely.
    val delayMsVal = HashUtil.calcDelay(ApiEndpoint.EXACT_TIME, millis)
    mViewModel.showLoading()
    if (delayMsVal > 0L) {
        delay(delayMsVal)
    }
    val ids = ArrayList<String>()
    val vm = mAccountComponentViewModel
    for (acc in vm.accounts().toMutableList()) {
        ids.add(acc.accountId)
    }
    // Loading stays visible through this fetch and is hidden on both branches before navigating or
    // reporting the error.
    val res = vm.fetchAccountInfo(AccountQueryType.ALL_TRANSACTION_INFO, ids)
    if (res.done) {
        val bundle = Bundle()
        val param = RemitHistoryListParameter()
        param.historyKey = NaviTarget.PAY.code()
        // The history list reads its parameter from the "NaviParameter" argument key.
        bundle.putParcelable("NaviParameter", param)
        mViewModel.hideLoading()
        NavigationHelper.PendingNavigator.forFragment(this)
                .navigateWithArgs(R.id.action_mppPageTransferReceptionFragment_to_remitHistoryListFragment, bundle)
    } else {
        mViewModel.hideLoading()
        createNavigator().handleError(mViewModel, res.payload!!)
    }
}
