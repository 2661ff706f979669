package app.atm.listener

import a9.DebugMetadata
import a9.SuspendLambda
import app.bank.info.AccountInfoCache
import constants.AccountStatus
import constants.AtmServiceType
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.data.FidoStartNoTransactionParameter
import y8.Continuation
import z8.CoroutineSingletons
import zb.CoroutineScope

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.AppStartFooterFragment\$fidoAuth\$1", f = "AppStartFooterFragment.kt", l = [153], m = "invokeSuspend")
internal class FidoAuthContinuation(
  private val response: GetAccountsResponse,
  private val footer: AppStartFooterFragment,
  completion: Continuation<Any?>?
) : SuspendLambda(completion), (Any?, Any?) -> Any? {

  var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    @Suppress("UNCHECKED_CAST")
    return FidoAuthContinuation(response, footer, completion as Continuation<Any?>)
  }

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    return (create(scope as CoroutineScope, continuation as Continuation<*>) as FidoAuthContinuation).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ba.h_2.Q(result)
        // Only a registered biometric flag starts FIDO authentication. Any other value dismisses
        // the auth flow at once without an API call.
        if (response.fidoBiometricUtilizationFlag == AccountStatus.REGISTERED.value) {
          val parameter = FidoStartNoTransactionParameter()
          // The selected account id is sent as the user id.
          val accountId = AccountInfoCache.instance.session.selectedAccountId
          parameter.userId = accountId
          parameter.token = AtmServiceType.ATM_BIOMETRICS.value
          val viewModel = footer.mFidoAuthComponentViewModel
          // label is set before the call so that a resumption lands in case 1 and does not start
          // the API again.
          label = 1
          if (viewModel.fidoStartNoTransactionApi(parameter, this) === suspended) {
            return suspended
          }
        }
        else {
          ViewHandlerHolder.authCompleteHandler.onDismiss()
        }
      }
      // Resumed after the API call; nothing more is done here.
      1 -> ba.h_2.Q(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
