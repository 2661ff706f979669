/*
 * Runs the return-home step after an other-bank remittance. It shows loading, suspends in
 * waitUntilRemitTime and hides loading. Only then does it reset the session's remittee draft and
 * selected remittee to fresh objects and save the current-balance tab key through the auth-info
 * handler.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.bank.info.BankTransferDraft
import app.bank.info.SelectedRemitteeAccountInfo
import app.home.HomeTab
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment
import handler.ViewHandlerHolder

suspend fun runOtherBankRemitFinishHomeAction(fragment: CTROtherBankRemitFinishFragment) {
    with(fragment) {
        viewModel.apply {
            showLoading()
            waitUntilRemitTime()
            hideLoading()

            AccountInfoCache.session.ctrOtherBankRemitteeAccountInfo = BankTransferDraft()
            AccountInfoCache.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.key)
        }
    }
}
