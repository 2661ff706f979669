package mortgage.callbacks

import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.home.HomeTab
import app.state2.SharedUiState
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment
import kotlinx.coroutines.delay

/**
 * The back button of the deposit-finished screen (DepositFinishedBinding): like the payback finish
 * screen's home button (paybackFinishHome), waits out what remains until fragment.exactTime, marks
 * the mortgage (and, on tab 0, the home) data for refresh and returns to the previous tab.
 */
class BackClickCoroutine(private val fragment: MortgageDepositFinishedFragment) {

    suspend fun invokeSuspend() {
        val delayTime = DateUtils.remainingDelay(
            fragment.exactTime.toLong(),
            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )
        if (delayTime > 0L) {
            fragment.mViewModel.showLoading()
            delay(delayTime)
            fragment.mViewModel.hideLoading()
        }
        val session = AccountInfoCache.getInstance().getSession()
        session.mortgageNeedUpdate = true
        if (SharedUiState.tabIndex.value == 0) {
            session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
        }
        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_PREVIOUS_TAB.value)
    }
}
