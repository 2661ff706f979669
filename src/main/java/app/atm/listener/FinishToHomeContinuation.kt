/*
 * Calls the fragment's awaitAndFinish, then sets the session's homeNeedUpdate to UPDATE and saves
 * the current-balance tab value through the auth-info update handler.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import app.text.format.AuthInfoUpdateMode
import app.home.HomeTab
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment
import kotlinx.coroutines.CoroutineScope

/** The body of ATMBioTransactionEndFinishFragment's onClickToHome coroutine. */
internal class FinishToHomeContinuation(
  private val fragment: ATMBioTransactionEndFinishFragment
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The session flag and the tab are written only after this call returns.
    fragment.awaitAndFinish()

    val cache = AccountInfoCache.instance
    cache.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
  }
}
