/*
 * Dialog listener for CTRInputAccountIdFragment. Confirming does nothing, while cancelling writes
 * a fixed set of values to eight view-model flags.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import ui.UtilDialogFragment

@Suppress("DEPRECATION")
class LockDialogListener(
    private val fragment: CTRInputAccountIdFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() { /* no-op */ }

    override fun onCancel() {
        // The view model is read at cancel time, so whichever one the fragment holds then receives
        // the reset.
        val vm = fragment.viewModel
        vm.kigouValid.value = false
        vm.kigouError.value = false
        vm.bangouRequired.value = true
        vm.amountError.value = false
        vm.amountValid.value = true
        vm.nameNotFound.value = true
        vm.nameRequired.value = true
        vm.kanaVisible.value = false
    }
}
