/*
 * Dialog listener for the business remit input fragment. Confirm does nothing, while cancel resets
 * the view model: it disables submit, clears the remittee name, lowers the lock-status flag, and
 * raises the completed, name-inquired, error-visible and reset flags.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import ui.UtilDialogFragment

class RemitInputDialogCallback(val frag: CTRValueIDBusinessRemitInputFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        val viewmodel = frag.viewModel
        viewmodel.isSubmitEnabled.value = false
        viewmodel.isCompleted.value = true
        viewmodel.isNameInquired.value = true
        viewmodel.remitteeName.value = ""
        viewmodel.isLockStatusChecked.value = false
        viewmodel.isErrorVisible.value = true
        viewmodel.isReset.value = true
    }

}
