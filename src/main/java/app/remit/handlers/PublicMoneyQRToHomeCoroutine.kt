/*
 * Ends the QR payment and prepares the return home. It first waits out whatever remainingTime
 * reports for the last request, with loading shown. Then it resets the session's public money and
 * remittee selections, marks home for update and saves the current-balance tab code.
 */
package app.remit.handlers

import app.home.HomeTab
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.FormatUtils.parseLongSafely
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment
import kotlinx.coroutines.delay
import app.realm.set.PublicMoneyInfo
import app.util.HashUtil.remainingTime

suspend fun PublicMoneyQRPaymentFinishFragment.publicMoneyQrToHome() {
    val estimateTime =
        parseLongSafely(lastRequestTime)

    val remainTIme =
        remainingTime(ApiEndpoint.EXACT_TIME, estimateTime)
    // Zero or a negative remainder skips the wait; otherwise delay suspends that many
    // milliseconds, so loading covers exactly the wait.
    if (remainTIme > 0) {
        viewModel.showLoading()
        delay(remainTIme)
        viewModel.hideLoading()
    }

    val session =
        AccountInfoCache.session
    // New empty objects replace the session state, so the next payment starts without this one's
    // data.
    session.publicMoneyInfo = PublicMoneyInfo()
    session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
    session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    ViewHandlerHolder.authInfoUpdateHandler
        .saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code())
}
