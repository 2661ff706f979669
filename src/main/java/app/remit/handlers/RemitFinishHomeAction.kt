/*
 * Handles the home button on the finish screen. It waits out any remaining loading time behind a
 * loading indicator, then resets the screen's view models. It also replaces the cached remittee
 * account and selected remittee with new empty instances. Last, it saves a token carrying the
 * current-balance home tab value.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.bank.info.RemitteeAccountInfo
import app.bank.info.SelectedRemitteeAccountInfo
import app.home.HomeTab
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment
import kotlinx.coroutines.delay

/**
 * Home button → wait remaining loading → clear fields.
 */
class RemitFinishHomeAction(
    private val fragment: RemitFinishFragment
) {
    suspend operator fun invoke() {
        // The fragment's recorded time text and the current exact time text are parsed as Long;
        // toLong throws NumberFormatException if either is not numeric.
        val loadingTime = DateUtils.remainingDelay(
            fragment.currentTimeText.toLong(),
            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )
        // A zero or negative remaining time skips the indicator and the wait entirely.
        if (loadingTime > 0) {
            fragment.viewModel.apply {
                showLoading()
                delay(loadingTime)
                hideLoading()
            }
        }
        // The view models are reset before the session cache is cleared and the home tab token is
        // saved.
        RemitFinishFragment.Companion.resetViewModels(fragment)
        val cache = AccountInfoCache.getInstance()
        cache.session.remitteeAccountInfo = RemitteeAccountInfo()
        cache.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    }
}
