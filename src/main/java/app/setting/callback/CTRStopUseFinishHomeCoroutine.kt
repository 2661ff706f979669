/*
 * Runs after the stop-use finish screen's display time ends. It flags the home screen for an
 * update and saves the current-balance tab code through the auth-info update handler.
 */
package app.setting.callback

import app.bank.info.AccountInfoCache
import handler.ViewHandlerHolder
import app.home.HomeTab
import app.text.format.AuthInfoUpdateMode
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRStopUseFinishFragment

suspend fun CTRStopUseFinishFragment.ctrStopUseFinishHomeCoroutine() {
    // Suspends until the display time ends, so the flag and the tab code are set only after that.
    awaitDisplayTime()
    AccountInfoCache.instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(
        HomeTab.RETURN_CURRENT_BALANCE_TAB.code()
    )
}
