package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment

/**
 * Validates the inputs when the field loses focus
 */
fun AccountIdFocusJob(hasFocus: Boolean, fragment: RemitInputAccountIdFragment) {
    // Validation runs only when focus is lost and the view model is not busy.
    if (!hasFocus) {
        if (!fragment.mViewModel.isLoading) {
            fragment.validateInputs()
        }
    }
}
