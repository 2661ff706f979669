package app.atm.listener

import a9.DebugMetadata
import a9.SuspendLambda
import app.bank.info.AccountInfoCache
import app.text.format.AuthInfoUpdateMode
import app.home.HomeTab
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment
import y8.Continuation
import z8.CoroutineSingletons
import zb.CoroutineScope

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment\$onClickToHome\$1", f = "ATMBioTransactionEndFinishFragment.kt", l = [162], m = "invokeSuspend")
internal class FinishToHomeContinuation(
  private val fragment: ATMBioTransactionEndFinishFragment,
  continuation: Continuation<Any?>?
) : SuspendLambda(continuation), (Any?, Any?) -> Any? {
  var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    return FinishToHomeContinuation(fragment, completion as Continuation<Any?>)
  }

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    return (create(scope as CoroutineScope, continuation as Continuation<*>) as FinishToHomeContinuation).invokeSuspend(Unit)
  }

  /**
   * Label 0 starts the delay and label 1 resumes after it; any other label throws.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ba.h_2.Q(result)
        // label is set before the call so that resuming skips the delay and goes straight to the
        // update below.
        label = 1
        if (ATMBioTransactionEndFinishFragment.delayTime(fragment, this) === suspended) {
          return suspended
        }
      }
      1 -> ba.h_2.Q(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    // Runs only after the delay has finished. It marks the home screen for an update and saves the
    // current-balance tab value as the token.
    val cache = AccountInfoCache.instance
    cache.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    return Unit
  }
}
