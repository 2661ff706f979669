package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment
import ui.UtilDialogFragment

/**
 * Dialog cancel → reset fields.
 */
class RemitBranchCodeDialogCallback(
    private val fragment: RemitInputBranchCodeFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    /**
     * Cancel restores field state: branch code disabled, both kiname fields enabled, first and
     * third account errors set, the rest cleared.
     */
    override fun onCancel() {
        fragment.viewModel.apply {
            _isBranchCodeEnable.value = false
            _isKiname1Enable.value = true
            _isKiname2Enable.value = true
            _isBranchCodeError.value = false
            _is1stAccountError.value = true
            _is2ndAccountError.value = false
            _is3rdAccountError.value = true
        }
    }
}
