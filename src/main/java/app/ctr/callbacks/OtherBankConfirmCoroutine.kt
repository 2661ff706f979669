/*
 * Runs after the user confirms the other-bank remittance details. It asks the view model for a
 * name check, then either shows a lock dialog or moves on to the detail confirmation screen. A
 * false result from the check ends the flow with nothing shown. The view model's lockRequired flag
 * decides between the dialog and the navigation, and the flag is reset once the dialog is up.
 */
package app.ctr.callbacks

import app.remit.status.RemitStatus
import app.dialog2.NavigationHelper
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment
import ui.UtilDialogFragment

internal suspend fun otherBankConfirmCoroutine(fragment: CTROtherBankInputInfoFragment) {
    val vm = fragment.viewModel
    val statusCode = vm.status.value
    // A non-normal remit status needs the lock-status name query instead of the plain name inquiry
    val ok = if (statusCode.isNullOrEmpty() || statusCode == RemitStatus.NORMAL.code) vm.postCTRRemittanceNameInquiry() else vm.postCTRRemittanceLockStatusNameQuery()
    // Whichever query ran, a false result stops here.
    if (!ok) return
    if (vm.lockRequired) {
        Popinfo.trackEvent(fragment.context, "cotraRemitNameInquiryLockDialog.OtherBank.display", null)
        val dialog = UtilDialogFragment(
            fragment.getString(R.string.dialog_title_kotora_account_name_lock),
            fragment.getString(R.string.msg_ctr_03_02_info_001),
            fragment.getString(R.string.button_text_ok),
            dismissDelay = 5L,
            listener = OtherBankResetListener(fragment),
        )
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        // Reset so that the next confirm navigates, unless the view model sets the flag again
        // first.
        vm.lockRequired = false
        return
    }
    NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_ctrOtherBankInputInfoFragment_to_ctrOtherBankDetailConfirmFragment)
}
