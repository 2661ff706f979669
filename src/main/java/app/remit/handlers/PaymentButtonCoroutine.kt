/*
 * Delegates the payment button action to the view model's getImageLogic, suspending until it
 * returns.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment

class PaymentButtonCoroutine(
    private val fragment: TPIPaymentReceptionFragment
) {

    suspend fun execute() {
        fragment.viewModel.getImageLogic()
    }
}
