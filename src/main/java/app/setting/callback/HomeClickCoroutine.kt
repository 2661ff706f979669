/*
 * Run by the delete-finish screen: it waits out the fragment's display time, then flags the
 * session so home updates and saves the token for the current-balance tab.
 */
package app.setting.callback

import app.bank.info.AccountInfoCache
import app.home.HomeTab
import handler.ViewHandlerHolder
import app.text.format.AuthInfoUpdateMode
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteFinishFragment

internal class HomeClickCoroutine(
    private val fragment: CTRTelMailDeleteFinishFragment
) {
    suspend fun run() {
        // Suspends here first; the update flag and tab token are set only after the wait ends.
        this.fragment.awaitDisplayTime()

        val authCacheInfo = AccountInfoCache.instance
        val sessionInfo = authCacheInfo.session
        sessionInfo.homeNeedUpdate = AuthInfoUpdateMode.UPDATE

        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.tabKey())
    }
}
