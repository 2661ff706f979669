package app.ctr.callbacks

import androidx.lifecycle.k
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
        vm.lockDone.k(false)
        vm.canProceed.k(true)
        vm.nameConfirmed.k(true)
        // The name is given an empty string, not null.
        vm.remitteeName.k("")
        vm.cleared.k(false)
        vm.ready.k(true)
    }
}
