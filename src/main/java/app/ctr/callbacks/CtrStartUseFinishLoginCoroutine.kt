/*
 * Waits for the time HashUtil.remainingTime reports from the exact time and the fragment's stored
 * current time, then loads all transaction info. On success it navigates to the remit parent
 * screen with a telephone and mail selection parameter. On failure it passes the status payload to
 * the navigator's error handler.
 */
package app.ctr.callbacks

import android.os.Bundle
import app.dialog2.NavigationHelper.PendingNavigator
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.util.HashUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRTelMailSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment
import kotlinx.coroutines.delay

internal suspend fun ctrStartUseFinishLoginCoroutine(fragment: CTRStartUseFinishFragment) {
    val currentTime = HashUtil.remainingTime(ApiEndpoint.EXACT_TIME, FormatUtils.parseLongSafely(fragment.currentTime))
    // Loading is shown even when no wait is needed, because the fetch below also runs under it.
    fragment.viewModel.showLoading()
    if (currentTime > 0L) {
        delay(currentTime)
    }
    val status = fragment.fetchAllTransactionInfo()
    fragment.viewModel.hideLoading()
    if (status.done) {
        val parameter = Bundle()
        parameter.putParcelable(
            "NaviParameter",
            CTRTelMailSelectParameter().apply {
                selectedTel = fragment.mParameter.mailAddress
                selectedMail = fragment.mParameter.agreementId
            },
        )
        PendingNavigator.forFragment(fragment)
            .navigateWithArgs(R.id.ctrRemitParentFragment, parameter)
    } else {
        fragment.createNavigator().handleError(fragment.viewModel, status.payload!!)
    }
}
