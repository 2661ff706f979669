/*
 * Waits for a delay computed from the fragment's current date text, showing the loading indicator
 * while it waits. It then replaces the session's read, selected-remittee and payment records with
 * new empty ones, sets home to UPDATE and saves the return-current-balance tab code as the token.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.TextRecord
import app.home.HomeTab
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.FormatUtils
import app.util.HashUtil
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import kotlinx.coroutines.delay

class HomeButtonJob(private val fragment: TPIPaymentReceptionFragment) {
    suspend fun run() {
        val raw = FormatUtils.parseLongSafely(fragment.currentDateText)
        val exactMillis = HashUtil.computeWaitMillis(ApiEndpoint.EXACT_TIME, raw)
        // Only a positive wait shows the loader; a zero or negative result skips straight to the
        // session reset.
        if (exactMillis > 0L) {
            fragment.viewModel.showLoading()
            delay(exactMillis)
            fragment.viewModel.hideLoading()
        }
        // The reset follows the wait, so the session changes only after the loader is hidden.
        val session = AccountInfoCache.instance.session
        session.readInfo = ReadInfo()
        session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        session.paymentInfo = TextRecord()
        session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code())
    }
}
