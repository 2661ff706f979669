/*
 * A dialog listener whose cancel path returns the tel/mail remit view model to an editable state.
 * It closes the candidate reminder modal, re-enables debit, motonochi and search input, clears
 * removeMotoniMode and the pending load flag, and sets motonochiState back to NORMAL. Confirm does
 * nothing.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel
import ui.UtilDialogFragment

class TelMailRemitResetTask(
    private val fragment: CTRTelMailRemitInputFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {}

    override fun onCancel() {
        val vm = fragment.viewModel
        vm.candidateRemindModalState.value = false
        vm.debitInputEnabled.value = true
        vm.motonochiEditable.value = true
        vm.searchSelectEnabled.value = true
        vm.removeMotoniMode.value = ""
        vm.motonochiLoadPendingFlag.value = false
        vm.searchSelectTextValid.value = true
        vm.motonochiState.value = CTRTelMailRemitInputViewModel.MessageStyle.NORMAL
    }
}
