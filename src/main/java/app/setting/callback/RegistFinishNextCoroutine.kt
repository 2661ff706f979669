/*
 * Finishes account registration. While loading is shown it waits a delay computed from the
 * fragment's timestamp, reloads the accounts and queries all their transaction info. If the
 * registered account is not yet selected, it selects it in the repository, LoginState, the session
 * cache and the account view model. It then hides loading, marks a dialog as shown, selects the
 * remit tab and saves the remit tab's token. run must be called from a coroutine because delay
 * suspends.
 */
package app.setting.callback

import app.state2.LoginState
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import constants.AccountQueryType
import app.home.HomeTab
import handler.ViewHandlerHolder
import app.state2.SharedUiState
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.FormatUtils
import app.util.HashUtil
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment
import kotlinx.coroutines.delay

internal class RegistFinishNextCoroutine(
    private val fragment: CTRTelMailRegistFinishFragment
) {
    suspend fun run() {
        val epoch = this.fragment.timestamp
        // The delay is derived from the timestamp parsed here.
        val epochNum = FormatUtils.parseLongSafely(epoch)
        val delayMillis = HashUtil.computeDelay(ApiEndpoint.EXACT_TIME, epochNum)
        val ref = this.fragment.mViewModel

        ref.showLoading()
        // A zero or negative computed delay skips the wait.
        if (delayMillis > 0) {
            delay(delayMillis)
        }

        var freshAccounts: List<GetAccountsResponse>?
        val acvm = this.fragment.mAccountComponentViewModel
        freshAccounts = acvm.getAccounts().toMutableList()

        val listRes = mutableListOf<String>()
        freshAccounts.forEach { freshAccount ->
            val an = freshAccount.accountId
            listRes.add(an)
        }

        // Collects the fetched account ids so that every account is queried for all transaction
        // info.
        acvm.queryAccounts(AccountQueryType.ALL_TRANSACTION_INFO, listRes)

        val ausi = AccountInfoCache.instance
        val authSession = ausi.session

        // Make the registered account the selected one if it is not already
        if (this.fragment.registFinishParameter.accountId != authSession.selectedAccountId) {
            // The index found in freshAccounts is used to read ALL_ACCOUNT_DATA, so both lists
            // must be in the same order. If the registered id is the second fetched account, index
            // 1 is read from the stored balances.
            freshAccounts.forEachIndexed { ix, ele ->
                val iter = ele
                if (this.fragment.registFinishParameter.accountId == iter.accountId) {
                    val bals = this.fragment.mViewModel.repository.fetchDefault(ApiEndpoint.ALL_ACCOUNT_DATA) as MutableLiveData<List<Balance>>
                    val bl = bals.value
                    // A null stored list throws here.
                    val bals2 = bl!![ix]
                    val abi = bals2.accountId
                    this.fragment.mViewModel.repository.putData(ApiEndpoint.ACCOUNT_ID, abi)

                    val basi = bals2.accountId
                    LoginState.selectedAccountId = basi

                    val authCacheInfo = AccountInfoCache.instance
                    authCacheInfo.session.selectedAccountId = LoginState.selectedAccountId

                    this.fragment.accountViewModel.updateFrom(bals2, false)
                }
            }
        }
        ref.hideLoading()

        AppState.isDialogShown = true
        SharedUiState.stepIndex
        SharedUiState.selectRemitTab()

        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_REMIT_TAB.tabKey())
    }
}
