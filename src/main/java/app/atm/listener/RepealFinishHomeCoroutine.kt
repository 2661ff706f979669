/*
 * Finishes the repeal flow toward home. After the fragment's awaitLoading returns, it flags the
 * session's home data for update and saves the return-current-balance tab id through the shared
 * auth-info update handler.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import app.home.HomeTab
import handler.ViewHandlerHolder
import app.text.format.AuthInfoUpdateMode
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment

class RepealFinishHomeCoroutine
{
    private val fragment : ATMBioUseRepealFinishFragment

    constructor( fragment: ATMBioUseRepealFinishFragment )
    {
        this.fragment = fragment
    }

    suspend fun run()
    {
        fragment.awaitLoading()
        val info = AccountInfoCache.getInstance().session
        info.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
        ViewHandlerHolder.getInstance().authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.tabId )
    }
}
