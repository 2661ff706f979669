/*
 * Waits out any remaining delay derived from the view model's finish message and the current exact
 * time, showing loading meanwhile. It then resets the session's two remittee drafts and saves the
 * return-to-current-balance home tab code through the auth-info update handler.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.bank.info.BankTransferDraft
import app.bank.info.PaymentInfo
import handler.ViewHandlerHolder
import app.home.HomeTab
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment
import kotlinx.coroutines.delay

internal suspend fun ctrFinishHomeBtnCoroutine(fragment: CTRFinishFragment) {
    val remainTime =
        DateUtils.remainingDelay(
            fragment.viewModel.finishMessage.toLong(),

            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )
    // A zero or negative result means no wait, so loading is never shown.
    if (remainTime > 0L) {
        fragment.viewModel.showLoading()
        delay(remainTime)
        fragment.viewModel.hideLoading()
    }
    with(AccountInfoCache.instance.session) {
        ctrOtherBankRemitteeAccountInfo = BankTransferDraft()
        ctrRemitteeAccountInfo = PaymentInfo()
    }
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code())
}
