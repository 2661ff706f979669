/*
 * Acts as the listener for the branch-code lock dialog. Confirming does nothing, while cancelling
 * writes a fixed set of flags into the fragment's view model.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import ui.UtilDialogFragment

class BranchCodeLockDialogCallbacks(private val fragment: CTRInputBranchCodeFragment) :
        UtilDialogFragment.DialogListener {

    override fun onConfirm() = Unit

    /**
     * Every flag is set to a constant, so repeated cancels always leave the same state.
     */
    override fun onCancel() {
        fragment.viewModel.nameConfirmed.value = false
        fragment.viewModel.loading.value = false
        fragment.viewModel.inputValid.value = true
        fragment.viewModel.dialogVisible.value = false
        fragment.viewModel.nameValid.value = true
        fragment.viewModel.lockRequired.value = true
        fragment.viewModel.confirmChecked.value = true
        fragment.viewModel.confirmEnabled.value = false
    }

}
