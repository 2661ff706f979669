/*
 * Runs account registration for the finish screen by suspending on its view model's
 * updateAccountInfo.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment

/**
 * Register account button.
 */
class RemitFinishRegisterAccountAction(
    private val fragment: RemitFinishFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.updateAccountInfo()
    }
}
