package app.ctr.callbacks

import app.dialog2.NavigationHelper
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * Confirm button handler:
 *   1. Validate the input
 *   2. If not valid, return
 *   3. If the account name inquiry is locked: show the lock dialog
 *   4. Else: navigate to CTRDetailConfirmFragment
 */
suspend fun BranchCodeConfirmCoroutine(
    fragment: CTRInputBranchCodeFragment
) {
    // Invalid input stops here with no dialog or navigation.
    val isValid = fragment.viewModel.confirmButtonLogic()
    if (!isValid) {
        return
    }

    if (fragment.viewModel.nameInquiryFailed) {
        // Account name inquiry is locked: show the lock dialog
        Popinfo.trackEvent(
            fragment.context,
            "cotraRemitNameInquiryLockDialog.SelfBankAccountNumber.display",
            null
        )
        val title = fragment.getString(R.string.dialog_title_kotora_account_name_lock)
        val msg = fragment.getString(R.string.msg_ctr_03_02_info_001)
        val okBtn = fragment.getString(R.string.button_text_ok)
        // Not cancelable, so the lock dialog closes only through its buttons or dismissSeconds.
        val dialog = UtilDialogFragment(
            title,
            msg,
            okBtn,
            cancelable = false,
            dismissSeconds = 5L,
            listener = BranchCodeLockDialogCallbacks(fragment)
        )
        // Launched separately on Main, so this function does not wait for the dialog.
        CoroutineScope(Dispatchers.Main).launch {
            ShowLockDialogCoroutine(fragment, dialog)
        }
        // The flag is cleared right after launching, so the next valid confirm navigates instead.
        fragment.viewModel.nameInquiryFailed = false
    } else {
        // Normal flow: navigate to confirm screen
        NavigationHelper.PendingNavigator.forFragment(fragment)
            .navigate(R.id.action_ctrInputBranchCodeFragment_to_ctrDetailConfirmFragment)
    }
}
