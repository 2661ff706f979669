package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment

class BranchCodeCheckContinuation(val checked: Boolean, val fragment: RemitInputBranchCodeFragment) {
    fun run() {
        // Validation runs only when unchecked and the view model allows it.
        if (!checked) {
            if (!fragment.viewModel.skipValidation) fragment.validateInputs()
        }
    }
}

/** Validation waits while the view model is loading (as on the account id screen). */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel.skipValidation: Boolean
    get() = isLoading
