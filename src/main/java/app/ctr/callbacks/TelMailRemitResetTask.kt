package app.ctr.callbacks

import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel
import ui.UtilDialogFragment

class TelMailRemitResetTask(
    private val fragment: CTRTelMailRemitInputFragment
) : UtilDialogFragment.DialogListener {

    /**
     * Confirm leaves the view model untouched.
     */
    override fun onConfirm() {}

    /**
     * Cancelling puts every input flag back to enabled or cleared, and the entry state back to
     * NORMAL.
     */
    override fun onCancel() {
        val vm = fragment.viewModel
        vm.candidateRemindModalState.k(false)
        vm.debitInputEnabled.k(true)
        vm.motonochiEditable.k(true)
        vm.searchSelectEnabled.k(true)
        vm.removeMotoniMode.k("")
        vm.motonochiLoadPendingFlag.k(false)
        vm.searchSelectTextValid.k(true)
        vm.motonochiState.k(CTRTelMailRemitInputViewModel.MessageStyle.NORMAL)
    }
}
