/*
 * Refreshes the access token for the current balance screen and stamps the acquisition time in the
 * shared account cache. It then either passes the error to the balance error handler or re-applies
 * the fragment's current state.
 */
package app.home.callbacks

import app.bank.info.AccountInfoCache
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

class RefreshTokenCoroutine(
    private val fragment: CurrentBalanceFragment,
    private val refreshToken: String
) {
    /**
     * Refreshes the access token, then hands any error to the home's error handler or re-applies
     * the fragment's current state.
     */
    suspend fun run() {

        val viewModel = fragment.viewModel
        val response2 = viewModel.fetchRefreshToken(refreshToken)
        val executor = AccountInfoCache.instance
        // The time is stamped before the error check, so it changes even when the refresh fails.
        executor.session.accessTokenAcquiredTime = DateUtils.currentDateText(DateFormatType.EXACT_TIME)
        if (response2.hasError()) {
            val status = AppState.appStatus
            // The app status is set to running before the error is handled.
            AppState.appStatus = AppStatus.RUNNING
            val fm = fragment.parentFragmentManager
            val i = CurrentBalanceFragment.DEFAULT_INDEX
            CurrentBalanceErrorHandler2(fm, fragment).handleError(
                fragment.accountComponentViewModel, response2.error!!
            )
        } else {
            val state = fragment.state
            fragment.handleState(state)
        }
        return
    }
}
