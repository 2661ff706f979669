/*
 * Shows loading, may pause based on the fragment's current date, then requests all transaction
 * info for the selected account and hides loading. On success it navigates to the transaction-end
 * screen; otherwise it passes the error payload to the fragment's navigator.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import app.dialog2.NavigationHelper
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import constants.AccountQueryType
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment
import kotlinx.coroutines.delay
import app.util.HashUtil

class StartFinishToTransactionEndTask(
    private val fragment: ATMBioTransactionStartFinishFragment
) {
    suspend operator fun invoke() {
        // ローディングを表示して待機
        fragment.mViewModel.showLoading()
        // Pauses only when the computed delay is positive; zero or a negative result skips it.
        HashUtil.calculateDelay(ApiEndpoint.EXACT_TIME, FormatUtils.parseLongSafely(fragment.currentDate)).let {
            if (it > 0) delay(it)
        }

        // 取引結果を取得
        val action = fragment.mAccountComponentViewModel.requestAccountInfo(
            AccountQueryType.ALL_TRANSACTION_INFO,
            AccountInfoCache.instance.session.selectedAccountId
        )

        // Hidden before the branch so the indicator is cleared on both success and error.
        fragment.mViewModel.hideLoading()

        if (action.done) {
            NavigationHelper.forFragment(fragment).navigate(R.id.action_atmBioTransactionStartFinishFragment_to_atmBioTransactionEndFragment)
        } else {
            ATMBioTransactionStartFinishFragment.DEFAULT_VALUE.let {
                fragment.createNavigator().handleError(fragment.mViewModel, action.payload!!)
            }
        }
    }
}
