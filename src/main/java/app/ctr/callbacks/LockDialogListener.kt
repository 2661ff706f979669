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
        vm.kigouValid.k(false)
        vm.kigouError.k(false)
        vm.bangouRequired.k(true)
        vm.amountError.k(false)
        vm.amountValid.k(true)
        vm.nameNotFound.k(true)
        vm.nameRequired.k(true)
        vm.kanaVisible.k(false)
    }
}
