/*
 * Dialog listener for the account-detail screen. Confirming does nothing, while cancelling moves
 * the fragment's navigation up one step.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment
import ui.UtilDialogFragment
import androidx.navigation.fragment.NavHostFragment

class AccountDetailDialogListener(
    private val fragment: AccountDetailFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() = Unit

    override fun onCancel() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }

}
