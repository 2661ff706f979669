package app.atm.listener

import a9.DebugMetadata
import a9.SuspendLambda
import app.state2.ActionHolder
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import constants.AccountQueryType
import app.dialog2.NavigationHelper
import app.util.HashUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment
import y8.Continuation
import z8.CoroutineSingletons
import zb.CoroutineScope

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment\$onClickToMenu\$1", f = "ATMBioTransactionEndFinishFragment.kt", l = [178, 182, 186, 189], m = "invokeSuspend")
internal class FinishToMenuContinuation(
  private val fragment: ATMBioTransactionEndFinishFragment,
  continuation: Continuation<Any?>?
) : SuspendLambda(continuation), (Any?, Any?) -> Any? {

  var label = 0
  /**
   * Keeps the account response across the endProcess suspension, since the local holder does not
   * survive a return.
   */
  var accountResult: ActionHolder? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    return FinishToMenuContinuation(fragment, completion as Continuation<Any?>)
  }

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    return (create(scope as CoroutineScope, continuation as Continuation<*>) as FinishToMenuContinuation).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var value = result
    var holder: ActionHolder? = null
    // Each step below is skipped when the coroutine resumes after it.
    val resumedAt = label
    when (resumedAt) {
      0 -> {
        ba.h_2.Q(value)
        val viewModel = fragment.mViewModel
        label = 1
        if (viewModel.beginProcess(this) === suspended) {
          return suspended
        }
      }
      // Labels 1 to 3 only resume; the resumedAt checks below skip every step that already ran.
      1, 2, 3 -> ba.h_2.Q(value)
      4 -> {
        holder = accountResult
        ba.h_2.Q(value)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    if (resumedAt <= 1) {
      val time = FormatUtils.toMillis(fragment.delayText)
      val delayMillis = HashUtil.remainingDelay(ApiEndpoint.EXACT_TIME, time)
      // The wait happens only for a positive remaining delay; zero or less goes straight to the
      // account request.
      if (delayMillis > 0L) {
        label = 2
        if (zb.h0_2.a(delayMillis, this) === suspended) {
          return suspended
        }
      }
    }

    if (resumedAt <= 2) {
      val accountViewModel = fragment.mAccountComponentViewModel
      val accountId = AccountInfoCache.instance.session.selectedAccountId
      label = 3
      // On a resumption at label 3, value arrives through result instead of from this call.
      value = accountViewModel.requestAccountInfo(AccountQueryType.ALL_TRANSACTION_INFO, accountId, this)
      if (value === suspended) {
        return suspended
      }
    }

    if (resumedAt <= 3) {
      // The cast throws if the resumed value is not an ActionHolder.
      holder = value as ActionHolder
      val viewModel = fragment.mViewModel
      accountResult = holder
      label = 4
      if (viewModel.endProcess(this) === suspended) {
        return suspended
      }
    }

    // holder is set in the step above or taken from accountResult on a resumption at label 4, so
    // it is never null here.
    val finished = holder!!
    if (finished.done) {
      val navigator = NavigationHelper.PendingNavigator.forFragment(fragment)
      navigator.popBackStackTo(R.id.atmBioMenuFragment, true)
    }
    else {
      val c = fragment.createNavigator()
      val viewModel = fragment.mViewModel
      // A result that is not done must carry a payload; a null payload throws here.
      c.handleError(viewModel, finished.payload!!)
    }
    return Unit
  }
}
