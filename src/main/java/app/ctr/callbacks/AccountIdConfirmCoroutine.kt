/*
 * Runs the confirm step of the account-id input screen. When the view model's validation fails it
 * returns without doing anything else. Otherwise, a locked account id shows a lock dialog and
 * clears the lock flag, so the next valid confirm navigates to the detail confirmation screen. An
 * account id that is not locked navigates to that screen straight away.
 */
package app.ctr.callbacks

import app.dialog2.NavigationHelper
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

object AccountIdConfirmCoroutine {
    suspend operator fun invoke(fragment: CTRInputAccountIdFragment) {
        val validated = fragment.viewModel.validateAccountId()
        if (!validated) {
            return
        }

        val isLocked = fragment.viewModel.accountIdLocked
        if (isLocked) {
            Popinfo.trackEvent(fragment.context, "cotraRemitNameInquiryLockDialog.SelfBankAccountID.display", null)
            val title = fragment.getString(R.string.dialog_title_kotora_account_name_lock)
            val message = fragment.getString(R.string.msg_ctr_03_02_info_001)
            val dialogFragment = UtilDialogFragment(title, message, fragment.getString(R.string.button_text_ok), "", false, null, 5, LockDialogListener(fragment))
            // The dialog is shown from its own main-dispatcher coroutine, so the flag below is
            // cleared without waiting for the dialog to appear.
            CoroutineScope(Dispatchers.Main).launch {
                dialogFragment.show(fragment.childFragmentManager, null)
            }
            fragment.viewModel.accountIdLocked = false
        } else {
            val navController = NavigationHelper.PendingNavigator.forFragment(fragment)
            navController.navigate(R.id.action_ctrInputAccountIdFragment_to_ctrDetailConfirmFragment)
        }
    }
}
