/*
 * Dialog listener for the account ID input screen: confirming does nothing, while cancelling sets
 * the view model's clearKanaName flag.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import ui.UtilDialogFragment

class AccountIdInputCallback(
    private val fragment: RemitInputAccountIdFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        return
    }

    override fun onCancel() {
        fragment.mViewModel.clearKanaName.value = true
        return
    }
}
