package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import ui.UtilDialogFragment

@Suppress("DEPRECATION")
class LockDialogListener(
    private val fragment: CTRInputAccountIdFragment
) : UtilDialogFragment.DialogListener {

    /**
     * Only cancelling has an effect here; confirming leaves the view model untouched.
     */
    override fun onConfirm() { /* no-op */ }

    override fun onCancel() {
        val vm = fragment.viewModel
        vm.accountHolderReset.setValue(false)
        vm.amountReady.setValue(false)
        vm.branchReady.setValue(true)
        vm.accountTypeReset.setValue(false)
        vm.inputReady.setValue(true)
        vm.lockNeeded.setValue(true)
        vm.confirmEnabled.setValue(true)
        vm.lockRequired.setValue(false)
    }
}
