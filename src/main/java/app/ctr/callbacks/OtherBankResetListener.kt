/*
 * Dialog listener for CTROtherBankInputInfoFragment. Confirming does nothing. Cancelling restores
 * six view-model fields and empties remitteeName.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment
import ui.UtilDialogFragment

@Suppress("DEPRECATION")
class OtherBankResetListener(
    private val fragment: CTROtherBankInputInfoFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() { /* no-op */ }

    override fun onCancel() {
        val vm = fragment.viewModel
        vm.lockDone.value = false
        vm.canProceed.value = true
        vm.nameConfirmed.value = true
        vm.remitteeName.value = ""
        vm.cleared.value = false
        vm.ready.value = true
    }
}
