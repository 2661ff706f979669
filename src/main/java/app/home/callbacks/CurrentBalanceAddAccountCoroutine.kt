/*
 * Coroutine body that asks the view model to add an account and then updates the screen from the
 * response. Before branching on the result, it always empties the cached session's attention
 * account list and restamps its token time. On success, and only if the fragment accepts the
 * account name, it resets the progress message counter to "0" and shows the progress dialog in the
 * add-account flow. On error, it resets the view model state, sets the app status back to RUNNING
 * and passes the error to CurrentBalanceErrorHandler2.
 */
package app.home.callbacks

import app.bank.info.AccountInfoCache
import app.download.ProgressDialog
import app.text.format.ApiEndpoint
import app.text.format.AccountAction
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.DateUtils
import livedata.AnalyticsCounters
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlinx.coroutines.CoroutineScope

class CurrentBalanceAddAccountCoroutine(
    val fragment: CurrentBalanceFragment,
    val accountId: String,
    val accountName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the add-account request finishes; everything below runs only after the
        // reply is in.
        val ApiResponse = fragment.viewModel.requestAddAccount(accountId)

        AccountInfoCache.instance.session.run {
            attentionAccountInfoList.clear()
            accessTokenAcquiredTime = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
        }

        if (!ApiResponse.hasError()) {
            val fragment = fragment
            // A rejected name leaves the screen as it is: no dialog is shown and no error handling
            // runs.
            if (fragment.validateAccountName(accountName)) {
                AnalyticsCounters.progressMessage.value = "0"
                // also returns the same dialog it has just shown, so flowType is set on that
                // instance right after show is called.
                fragment.progressDialog
                    .also { it.show(fragment.childFragmentManager, ProgressDialog::class.java.simpleName) }
                    .flowType = AccountAction.ADD_ACCOUNT
            }
        } else {
            val fragment = fragment
            fragment.viewModel.resetState()
            AppState.appStatus = AppStatus.RUNNING
            val errorHandler = CurrentBalanceErrorHandler2(fragment.parentFragmentManager, fragment)
            // The error response's detail goes to the error handler.
            errorHandler.handleError(fragment.accountComponentViewModel, ApiResponse.error!!)
        }
    }
}
