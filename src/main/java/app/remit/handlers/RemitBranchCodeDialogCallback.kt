/*
 * On dialog cancel, sets seven view-model flags of the branch code screen to fixed values; confirm
 * does nothing.
 */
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

    override fun onCancel() {
        // The values do not depend on the current state, so cancelling again gives the same
        // result.
        fragment.viewModel.apply {
            branchCodeValid.value = false
            lockInProgress.value = true
            nameLookupIdle.value = true
            branchErrorShown.value = false
            lockError.value = true
            nameMatched.value = false
            accountNumberValid.value = true
        }
    }
}
