package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import ui.UtilDialogFragment

class BranchCodeLockDialogCallbacks(private val fragment: CTRInputBranchCodeFragment) :
        UtilDialogFragment.DialogListener {

    override fun onConfirm() = Unit

    /**
     * Closing the lock dialog resets these flags so name entry can resume. onConfirm changes
     * nothing.
     */
    override fun onCancel() {
        fragment.viewModel.nameConfirmed.setValue(false)
        fragment.viewModel.loading.setValue(false)
        fragment.viewModel.inputValid.setValue(true)
        fragment.viewModel.dialogVisible.setValue(false)
        fragment.viewModel.nameValid.setValue(true)
        fragment.viewModel.lockRequired.setValue(true)
        fragment.viewModel.confirmChecked.setValue(true)
        fragment.viewModel.confirmEnabled.setValue(false)
    }

}
