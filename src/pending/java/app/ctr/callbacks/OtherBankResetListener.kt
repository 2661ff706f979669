package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment
import ui.UtilDialogFragment

@Suppress("DEPRECATION")
class OtherBankResetListener(
    private val fragment: CTROtherBankInputInfoFragment
) : UtilDialogFragment.DialogListener {

    /**
     * Only cancelling has an effect; confirming leaves the view model untouched.
     */
    override fun onConfirm() { /* no-op */ }

    override fun onCancel() {
        val vm = fragment.viewModel
        vm.lockDone.setValue(false)
        vm.canProceed.setValue(true)
        vm.nameConfirmed.setValue(true)
        // The name is given an empty string, not null.
        vm.remitteeName.setValue("")
        vm.cleared.setValue(false)
        vm.ready.setValue(true)
    }
}
