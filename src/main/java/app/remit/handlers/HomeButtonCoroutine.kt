package app.remit.handlers

import app.text.format.FormatUtils
import app.text.format.ApiEndpoint as TimeFormat
import app.bank.info.AccountInfoCache
import app.bank.info.TransferDetails
import app.util.HashUtil as DelayCalculator
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment
import kotlinx.coroutines.delay
import handler.ViewHandlerHolder
import app.home.HomeTab

/**
 * Waits out whatever delay remains since receptionTime. It then clears the payee info and saves
 * the current-balance tab code.
 */
suspend fun MPPPageTransferReceptionFragment.homeButtonCoroutine() {
    val requestTime = FormatUtils.parseLongSafely(receptionTime)
    // A result of zero or less skips both the wait and the loading indicator.
    val delayNeeded  = DelayCalculator.remainingDelay(TimeFormat.EXACT_TIME , requestTime)

    // Keep the loading indicator up until the remaining wait has passed
    if (delayNeeded > 0) {
        mViewModel.showLoading()
        delay(delayNeeded)
        mViewModel.hideLoading()
    }

    AccountInfoCache.session.mpnPayeeInfo = TransferDetails()
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code)
}
