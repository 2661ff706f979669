package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.bank.info.RemittanceState
import app.bank.info.SelectedRemitteeAccountInfo
import app.home.HomeTab
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment

/**
 * TelMailRemitFinishHomeCoroutine — coroutine body of the home button of
 * [CTRTelMailRemitFinishFragment].
 *
 * Runs the view model's three suspending steps, resets the cached remittee
 * account info and asks the auth handler to return to the current-balance tab.
 */
suspend fun telMailRemitFinishHomeCoroutine(fragment: CTRTelMailRemitFinishFragment) {
    // The cached remittee entries are replaced only after the wait in delayUntilStart finishes and
    // the indicator is hidden. The tab switch comes last, after both entries are replaced.
    fragment.viewModel.showLoading()
    fragment.viewModel.delayUntilStart()
    fragment.viewModel.hideLoading()
    // reset the cached remittee account info
    AccountInfoCache.instance.session.telMailRemitteeAccountInfo = RemittanceState()
    AccountInfoCache.instance.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()

    // return to the current-balance tab via the auth handler
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value())
}
