/*
 * Handles the confirm tap on the value-ID remit input screen. It runs one of two name queries on
 * the view model, then either shows the lock dialog or navigates to the confirm screen.
 */
package app.ctr.callbacks

import app.dialog2.NavigationHelper
import app.remit.status.RemitStatus
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import ui.UtilDialogFragment

suspend fun ClickConfirmBtnCoroutine(fragment: CTRValueIDBusinessRemitInputFragment) {
    val viewModel = fragment.viewModel
    val remitStatus = viewModel.status.value as CharSequence?
    val succeeded = if (remitStatus.isNullOrEmpty() || viewModel.status.value == RemitStatus.NORMAL.code()) {
        viewModel.postCTRRemittanceNameInquiry()
    } else {
        viewModel.postCTRRemittanceLockStatusNameQuery()
    }
    // A false result from either query ends here with no dialog and no navigation.
    if (!succeeded) {
        return
    }
    if (fragment.viewModel.isLocked) {
        Popinfo.trackEvent(fragment.context, "cotraRemitNameInquiryLockDialog.ValueID.display", null)
        val title = fragment.getString(R.string.dialog_title_kotora_account_name_lock)
        val message = fragment.getString(R.string.msg_ctr_05_03_info_001)
        val buttonText = fragment.getString(R.string.button_text_ok)
        val dialogCallback = RemitInputDialogCallback(fragment)
        UtilDialogFragment(
            title = title,
            message = message,
            okBtn = buttonText,
            listener = dialogCallback,
            dismissDelay = 5L,
        ).show(
            fragment.parentFragmentManager,
            UtilDialogFragment::class.java.simpleName
        )
        // The flag is reset right after the dialog is shown, and returning keeps navigation from
        // happening while locked.
        fragment.viewModel.isLocked = false
        return
    }
    NavigationHelper.forFragment(fragment).navigate(R.id.action_ctrValueIDBusinessRemitInputFragment_to_ctrValueIDBusinessRemitConfirmFragment)
}
