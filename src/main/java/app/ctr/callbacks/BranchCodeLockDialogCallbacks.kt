package app.ctr.callbacks

import androidx.lifecycle.k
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
        fragment.viewModel.nameConfirmed.k(false)
        fragment.viewModel.loading.k(false)
        fragment.viewModel.inputValid.k(true)
        fragment.viewModel.dialogVisible.k(false)
        fragment.viewModel.nameValid.k(true)
        fragment.viewModel.lockRequired.k(true)
        fragment.viewModel.confirmChecked.k(true)
        fragment.viewModel.confirmEnabled.k(false)
    }

}
