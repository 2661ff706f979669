package app.ctr.callbacks

import androidx.lifecycle.k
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
        vm.accountHolderReset.k(false)
        vm.amountReady.k(false)
        vm.branchReady.k(true)
        vm.accountTypeReset.k(false)
        vm.inputReady.k(true)
        vm.lockNeeded.k(true)
        vm.confirmEnabled.k(true)
        vm.lockRequired.k(false)
    }
}
