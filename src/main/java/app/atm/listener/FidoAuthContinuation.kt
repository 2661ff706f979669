/*
 * Builds a FIDO start-without-transaction request from a get-accounts response, or dismisses the
 * auth-complete handler. The request is sent only when fidoBiometricUtilizationFlag equals
 * REGISTERED; every other flag value dismisses.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import constants.AccountStatus
import constants.AtmServiceType
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.data.FidoStartNoTransactionParameter
import kotlinx.coroutines.CoroutineScope

/** The body of AppStartFooterFragment's fidoAuth coroutine. */
internal class FidoAuthContinuation(
  private val response: GetAccountsResponse,
  private val footer: AppStartFooterFragment
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if (response.fidoBiometricUtilizationFlag == AccountStatus.REGISTERED.value) {
      val parameter = FidoStartNoTransactionParameter()
      val accountId = AccountInfoCache.instance.session.selectedAccountId
      parameter.userId = accountId
      parameter.token = AtmServiceType.ATM_BIOMETRICS.value
      val viewModel = footer.mFidoAuthComponentViewModel
      // Needs footer.mFidoAuthComponentViewModel assigned by onBindViews; otherwise the lateinit
      // read throws.
      viewModel.fidoStartNoTransactionApi(parameter)
    }
    else {
      ViewHandlerHolder.authCompleteHandler.onDismiss()
    }
  }
}
