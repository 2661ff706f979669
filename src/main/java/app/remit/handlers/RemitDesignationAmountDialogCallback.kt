/*
 * Ignores confirm; on cancel, resets the remittance view model of RemitToDesignationAmountFragment
 * so the screen's entered state is cleared.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import ui.UtilDialogFragment

/**
 * Dialog listener for RemitToDesignationAmountFragment.
 */
class RemitDesignationAmountDialogCallback(
    private val fragment: RemitToDesignationAmountFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {
        fragment.remitViewModel.reset()
    }
}
