/*
 * Runs the confirm action of CTRTelMailRemitInputFragment. It picks a validation based on remit
 * status and stops if validation fails. Otherwise it either shows the lock dialog or navigates to
 * the confirm screen.
 */
package app.ctr.callbacks

import app.dialog2.NavigationHelper
import app.remit.status.RemitStatus
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment

class ConfirmClickCoroutine(
    private val fragment: CTRTelMailRemitInputFragment
) {
    suspend fun run() {
        // A null, empty or NORMAL status runs checkWithoutLock. Any other status code runs
        // checkWithLock.
        val passed = if (fragment.viewModel.statusLiveData.value.isNullOrEmpty()
            || fragment.viewModel.statusLiveData.value == RemitStatus.NORMAL.code) {
            fragment.viewModel.checkWithoutLock()
        } else {
            fragment.viewModel.checkWithLock()
        }
        if (!passed) return
        // lockPending is read only after the check, so a check that sets it decides this branch.
        if (fragment.viewModel.lockPending) {
            fragment.showLockDialog(fragment)
            // Cleared after showing the dialog, so the next passing confirm navigates instead of
            // showing the dialog again.
            fragment.viewModel.lockPending = false
        } else {
            NavigationHelper.forFragment(fragment)
                .navigate(R.id.action_ctrTelMailRemitInputFragment_to_ctrTelMailRemitConfirmFragment)
        }
    }
}
