/*
 * Waits out the time computed by HashUtil.waitMillis, then fetches all transaction info while a
 * loading indicator shows. A failure goes to the navigator's error handling. On success, the code
 * may switch the selected account, then selects the remit tab and saves its code through
 * authInfoUpdateHandler.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.home.HomeTab
import handler.ViewHandlerHolder as ServiceGateway

import app.state2.SharedUiState
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.util.HashUtil
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment
import kotlinx.coroutines.delay

suspend fun NotLoginLogicCoroutine(fragment: CTRStartUseFinishFragment) {
    val diff = HashUtil.waitMillis(ApiEndpoint.EXACT_TIME, FormatUtils.parseLongSafely(fragment.currentTime))
    fragment.viewModel.showLoading()
    // Wait out any remaining time before fetching.
    if (diff > 0) delay(diff)
    val actionHolder = fragment.fetchAllTransactionInfo()
    if (!actionHolder.done) {
        fragment.viewModel.hideLoading()
        // A failed fetch must carry a payload; a null payload throws here.
        val errorDetail = actionHolder.payload!!
        fragment.createNavigator().handleError(fragment.viewModel, errorDetail)
        return
    }
    fragment.viewModel.hideLoading()
    val queryAccountId = AccountInfoCache.getInstance().session.selectedAccountId
    // The account switch runs only when the selected account ID differs from
    // mParameter.mailAddress.
    if (queryAccountId != fragment.mParameter.mailAddress) {
        // Index of the last account that differs from the selected one.
        var targetIndex = 0
        fragment.mAccountComponent.accountList().forEachIndexed { index, accountInfo ->
            if (accountInfo.accountId != AccountInfoCache.getInstance().session.selectedAccountId) {
                targetIndex = index
            }
        }
        // Balances are loaded before indexing. A null balance list, or one with no entry at
        // targetIndex, throws.
        fragment.mAccountSelectionViewModel.loadBalances()
        val accountResponse = fragment.mAccountSelectionViewModel.balances.value!![targetIndex]
        fragment.mAccountSelectionViewModel.selectAccount(accountResponse.accountId)
        // The new account ID is written to both LoginState and the session cache, so the two hold
        // the same selection.
        app.state2.LoginState.selectedAccountId = accountResponse.accountId
        AccountInfoCache.getInstance().session.selectedAccountId =
            app.state2.LoginState.selectedAccountId
        fragment.mAccountViewModel.updateFrom(
            accountResponse,
            false
        )
    }
    val stepIndex = SharedUiState.stepIndex
    SharedUiState.selectRemitTab()
    ServiceGateway.authInfoUpdateHandler.saveToken(HomeTab.RETURN_REMIT_TAB.code())
}
