/*
 * Runs after a payback finishes. It waits out any remaining delay behind a loading indicator, then
 * marks cached mortgage data for update. When tab 0 is current it also marks home data for update.
 * Finally it saves the return-to-previous-tab token with the auth-info handler.
 */
package mortgage.callbacks

import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.home.HomeTab
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment
import app.state2.SharedUiState
import app.text.format.AuthInfoUpdateMode
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import kotlinx.coroutines.delay

suspend fun MortgagePaybackFinishFragment.paybackFinishHome() {
  val delayTime: Long = DateUtils.remainingDelay(
          currentTime.toLong(),
          DateUtils.currentDateText(DateFormatType.EXACT_TIME).toLong()
  )
  // A remaining delay of zero or less skips the loading indicator and the wait.
  if (delayTime > 0L) {
    mViewModel.showLoading()
    delay(delayTime)
    mViewModel.hideLoading()
  }

  val cache = AccountInfoCache.instance
  cache.session.mMortgageNeedUpdate = true

  if (SharedUiState.currentTab.value == 0) {
    cache.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
  }
  ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_PREVIOUS_TAB.value)
}
