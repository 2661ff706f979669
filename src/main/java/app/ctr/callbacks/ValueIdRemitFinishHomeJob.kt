/*
 * Runs the return-home path after a value-ID business transfer: shows loading, waits for the remit
 * expiration, hides loading, then clears the list binding and selected remittee account in the
 * session and saves the current-balance home tab value.
 */
package app.ctr.callbacks

import app.home.HomeTab
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.ValueIdRemitteeAccountInfo as ActivityListBinding
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment

internal suspend fun CTRValueIDBusinessRemitFinishFragment.ValueIdRemitFinishHomeJob() {
    // ローディング表示
    viewModel.showLoading()

    viewModel.waitForRemitExpiration()

    // ローディング非表示
    viewModel.hideLoading()

    // 選択情報を初期化する
    AccountInfoCache.instance.session.listBinding = ActivityListBinding()
    AccountInfoCache.instance.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value())
}
