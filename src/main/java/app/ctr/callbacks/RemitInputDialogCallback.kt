package app.ctr.callbacks

import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import ui.UtilDialogFragment

class RemitInputDialogCallback(val frag: CTRValueIDBusinessRemitInputFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {

    }

    /**
     * Agreeing resets the input. The remittee name is emptied, submit and lock check are switched
     * off, and completed, name-inquired, error and reset are switched on.
     */
    override fun onCancel() {
        val viewmodel = frag.viewModel
        viewmodel.isSubmitEnabled.k(false)
        viewmodel.isCompleted.k(true)
        viewmodel.isNameInquired.k(true)
        viewmodel.remitteeName.k("")
        viewmodel.isLockStatusChecked.k(false)
        viewmodel.isErrorVisible.k(true)
        viewmodel.isReset.k(true)
    }

}
