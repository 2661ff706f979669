package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import ui.UtilDialogFragment

class RemitInputDialogCallback(val frag: CTRValueIDBusinessRemitInputFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {

    }

    /**
     * Agreeing resets the input. The remittee name is emptied, submit and lock check are switched
     * off, and completed, name-inquired, error and reset are switched on.
     */
    override fun onDialogAgreed() {
        val viewmodel = frag.getViewModel()
        viewmodel.isSubmitEnabled.setValue(false)
        viewmodel.isCompleted.setValue(true)
        viewmodel.isNameInquired.setValue(true)
        viewmodel.remitteeName.setValue("")
        viewmodel.isLockStatusChecked.setValue(false)
        viewmodel.isErrorVisible.setValue(true)
        viewmodel.isReset.setValue(true)
    }

}
