package app.setting.callback

import app.bank.info.AccountInfoCache
import app.home.HomeTab
import app.text.format.AuthInfoUpdateMode
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment

/**
 * Body of the coroutine started when the user taps the home button on the Cotora
 * telephone/mail registration finish screen (`CTRTelMailRegistFinishFragment`).
 *
 * Performs:
 * 1. Runs the fragment's suspending finish step
 * 2. Marks the session as needing an [AuthInfoUpdateMode.UPDATE]
 * 3. Passes the [HomeTab.RETURN_CURRENT_BALANCE_TAB] token to the auth info update handler
 *
 * @param fragment The fragment that triggered this operation.
 */
suspend fun telMailFinishHome(fragment: CTRTelMailRegistFinishFragment) {
    // The finish step is awaited first, so the session flag and token are set only after it
    // returns; if it throws, neither is set.
    fragment.delayThenFinish()
    AccountInfoCache.instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(
        HomeTab.RETURN_CURRENT_BALANCE_TAB.value()
    )
}
