/*
 * Refreshes account state after a mortgage deposit finishes, then either returns to the
 * new-deposit screen or passes the failure to the fragment's error handler. With loading shown, it
 * waits out the delay that DateUtils.remainingDelay derives from the fragment's exactTime and the
 * current time. It then runs two loadAccountStatus queries in order: all transaction info for
 * every account, then mortgage status for accounts whose mortgage flag is USED. If the first query
 * fails, the second never runs. If the second succeeds, the code marks cached data for update and
 * flags the deposit list for reload.
 */
package mortgage.callbacks

import app.bank.info.AccountInfoCache
import constants.AccountQueryType
import constants.UsageStatus as AccountUsageState
import app.dialog2.NavigationHelper
import app.state2.SharedUiState
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment
import kotlinx.coroutines.delay

class DepositFinishedCoroutine(
    private val fragment: MortgageDepositFinishedFragment
) {

    suspend fun invokeSuspend() {
        val _delay = DateUtils.remainingDelay(
            fragment.exactTime.toLong(),
            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )
        fragment.mViewModel.showLoading()
        // Only a positive remaining delay suspends; zero or a negative value goes straight to the
        // queries, and loading stays shown either way.
        if (_delay > 0) delay(_delay)
        val accountList = arrayListOf<String>()
        fragment.mAccountComponentViewModel.getAccounts().forEach {
            accountList.add(it.accountId)
        }
        val queryResult = fragment.mAccountComponentViewModel.loadAccountStatus(
            queryType = AccountQueryType.ALL_TRANSACTION_INFO, accountList = accountList
        )
        if (!queryResult.done) {
            fragment.mViewModel.hideLoading()
            val errorHandler = fragment.createNavigator()
            errorHandler.handleError(
                viewModel = fragment.mAccountComponentViewModel,
                errorInfo = queryResult.payload!!
            )
            return
        }

//          ローン口座抽出
        accountList.clear()
        // The same list is reused after clearing, so the mortgage query receives only the ids of
        // USED accounts and none of the ids gathered for the first query.
        fragment.mAccountComponentViewModel.getAccounts().forEach {
            if (it.mortgageUtilizationFlag == AccountUsageState.USED.code()) accountList.add(
                it.accountId
            )
        }
        fragment.mAccountComponentViewModel.loadAccountStatus(
            queryType = AccountQueryType.MORTGAGE,
            accountList = accountList
        ).run {
            // Loading is hidden before the branch, so neither the navigation nor the error handler
            // leaves it showing.
            fragment.mViewModel.hideLoading()
            if (done) {
//              トップ画面の口座残高状態を最新化する
                AccountInfoCache.getInstance()
                    .getSession().mortgageNeedUpdate = true

                if (SharedUiState.tabIndex.value == 0) {
                    AccountInfoCache.getInstance()
                        .getSession()
                        .homeNeedUpdate = AuthInfoUpdateMode.UPDATE
                }
                fragment.depositListViewModel.needsReload = true
                NavigationHelper.PendingNavigator.forFragment(fragment)
                    .popBackStackTo(R.id.mortgageNewDepositFragment, true)

            } else {
                val errorHandler = fragment.createNavigator()
                errorHandler.handleError(
                    viewModel = fragment.mAccountComponentViewModel,
                    errorInfo = payload!!
                )
            }
        }
    }
}
