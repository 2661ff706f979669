/*
 * Once a public-money QR payment finishes, refreshes the account information and, only if that
 * succeeds, opens the remittance history list on its pay entry. The history screen gets a
 * RemitHistoryListParameter under the "NaviParameter" key. The loading indicator is hidden just
 * before navigating.
 */
package app.remit.handlers

import android.os.Bundle
import app.dialog2.NavigationHelper
import app.remit.model.NaviTarget
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryListParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment

suspend fun PublicMoneyQRPaymentFinishFragment.PublicMoneyHistoryCoroutine(fragment: PublicMoneyQRPaymentFinishFragment) {

    val result = refreshAccountInfo()

    // On a false result this function does nothing more, so it neither hides the loading indicator
    // nor navigates.
    if (result) {

        val bundle = Bundle()
        val remitHistoryListParameter = RemitHistoryListParameter()
        remitHistoryListParameter.historyKey = NaviTarget.PAY.value()
        bundle.putParcelable("NaviParameter", remitHistoryListParameter)

        fragment.viewModel.hideLoading()
        NavigationHelper.forFragment(fragment).navigateWithArgs(R.id.action_publicMoneyQRPaymentFinishFragment_to_remitHistoryListFragment, bundle)
    }
}
