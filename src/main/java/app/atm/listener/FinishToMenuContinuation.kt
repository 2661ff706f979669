/*
 * Refreshes account data and returns to the bio menu. It shows loading, waits out any delay left
 * from currentDate, and requests all transaction info for the selected account. It then hides
 * loading and pops back to atmBioMenuFragment on success, otherwise passes the error payload to
 * the fragment's navigator.
 */
package app.atm.listener

import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import constants.AccountQueryType
import app.dialog2.NavigationHelper
import app.util.HashUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The body of ATMBioTransactionEndFinishFragment's onClickToMenu coroutine. */
internal class FinishToMenuContinuation(
  private val fragment: ATMBioTransactionEndFinishFragment
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    fragment.mViewModel.showLoading()

    val time = FormatUtils.parseLongSafely(fragment.currentDate)
    val delayMillis = HashUtil.remainingDelay(ApiEndpoint.EXACT_TIME, time)
    // A zero or negative remainder skips the wait.
    if (delayMillis > 0L) {
      delay(delayMillis)
    }

    val accountViewModel = fragment.mAccountComponentViewModel
    val accountId = AccountInfoCache.instance.session.selectedAccountId
    val finished = accountViewModel.requestAccountInfo(AccountQueryType.ALL_TRANSACTION_INFO, accountId)
    // Runs before the branch, so loading is hidden on both the success and the error path.
    fragment.mViewModel.hideLoading()

    if (finished.done) {
      val navigator = NavigationHelper.PendingNavigator.forFragment(fragment)
      navigator.popBackStackTo(R.id.atmBioMenuFragment, true)
    }
    else {
      val c = fragment.createNavigator()
      val viewModel = fragment.mViewModel
      // On the failure path the payload is forced non-null; a null payload throws here.
      c.handleError(viewModel, finished.payload!!)
    }
  }
}
