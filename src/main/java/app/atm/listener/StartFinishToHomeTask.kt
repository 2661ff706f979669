/*
 * Waits for the start-finish fragment's await-and-finish call, then marks the session for a home
 * refresh and saves the current-balance tab value.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import app.text.format.AuthInfoUpdateMode
import app.home.HomeTab
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment

class StartFinishToHomeTask(
    private val fragment: ATMBioTransactionStartFinishFragment
) {
    suspend operator fun invoke() {
        // Must complete first; if it throws, neither the flag nor the tab is saved.
        fragment.awaitAndFinish()

        AccountInfoCache.instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    }
}
