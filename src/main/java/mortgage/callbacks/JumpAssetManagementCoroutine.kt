/*
 * After a mortgage deposit finishes, waits out any remaining delay derived from the fragment's
 * exactTime. It then marks cached mortgage data for update, and home data too when tab 0 is
 * selected. Finally it saves the previous-tab return code through the shared auth-info update
 * handler.
 */
package mortgage.callbacks

import app.bank.info.AccountInfoCache
import app.home.HomeTab
import handler.ViewHandlerHolder
import app.state2.SharedUiState
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment
import kotlinx.coroutines.delay

class JumpAssetManagementCoroutine(
    private val fragment: MortgageDepositFinishedFragment
) {

    suspend fun invokeSuspend() {
        val _delay = DateUtils.remainingDelay(
            startMillis = fragment.exactTime.toLong(),
            nowMillis = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )

        // Loading is shown only while a positive delay is waited out; the deposit-finished flow
        // shows it regardless.
        if (_delay > 0) {
            fragment.mViewModel.showLoading()
            delay(_delay)
            fragment.mViewModel.hideLoading()
        }

//            トップ画面の口座残高状態を最新化する
        AccountInfoCache.getInstance()
            .getSession().mortgageNeedUpdate = true
        if (SharedUiState.tabIndex.value == 0) {
            AccountInfoCache.getInstance()
                .getSession().homeNeedUpdate = AuthInfoUpdateMode.UPDATE
        }

//            前画面遷移
        ViewHandlerHolder.authInfoUpdateHandler
            .saveToken(HomeTab.RETURN_PREVIOUS_TAB.code())
    }
}
