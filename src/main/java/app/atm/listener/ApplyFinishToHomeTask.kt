/*
 * Once the fragment's loading wait returns, marks the session so home data is refreshed and saves
 * the current-balance tab value through the auth-info update handler.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import app.text.format.AuthInfoUpdateMode
import app.home.HomeTab
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment

class ApplyFinishToHomeTask(
    private val fragment: ATMBioUseApplyFinishFragment
) {
    suspend operator fun invoke() {
        fragment.awaitLoading()

        // Runs only after the await completes, so nothing is flagged if it throws or is cancelled.
        AccountInfoCache.instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    }
}
