package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.bank.info.OtherBankRemitteeAccountInfo
import app.bank.info.SelectedRemitteeAccountInfo
import app.home.HomeTab
import handler.ViewHandlerHolder as GlobalHandlers
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment
import kotlinx.coroutines.delay
import app.text.format.DateUtils as DateTimeUtil
import app.text.format.ApiEndpoint as TimeFormat

/**
 * Coroutine handler for the home button click on the remittance finish screen.
 */
object RemitFinishHomeClickCoroutine {

    /**
     * Waits out the remaining delay, clears the remittance state and
     * returns to the current balance tab.
     *
     * @param fragment The RemitToBankRemitFinishFragment instance
     */
    suspend operator fun invoke(fragment: RemitToBankRemitFinishFragment) {
        // Remaining delay between the stored time and the current time
        val delayTime = DateTimeUtil.remainingDelay(
            fragment.currentDateTime.toLong(),
            DateTimeUtil.currentDateText(TimeFormat.EXACT_TIME).toLong()
        )
        
        // Show loading while waiting
        if (delayTime > 0) {
            // Loading appears only when there is time left to wait and is hidden before any state
            // is cleared.
            fragment.viewModel.showLoading()
            delay(delayTime)
            fragment.viewModel.hideLoading()
        }
        
        // View models are cleared before the session is reset and the tab token saved.
        RemitToBankRemitFinishFragment.resetViewModels(fragment)
        
        // Reset the remittee accounts in the session
        AccountInfoCache.instance.session.otherBankRemitteeAccountInfo =
            OtherBankRemitteeAccountInfo()
        // New empty objects replace the old ones, so anything still holding the old instances
        // keeps their values.
        AccountInfoCache.instance.session.selectedRemitteeAccountInfo =
            SelectedRemitteeAccountInfo()
        
        // Runs last, after all remittance state has been reset.
        GlobalHandlers.authInfoUpdateHandler
            .saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    }
}
