/*
 * Routes the system back press to the fragment's own back-button handler, passing its root view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment

class PaymentAmountConfirmBackCallback(val fragment: TPIPaymentAmountConfirmGeneralFragment) :
    BackPressCallback {
    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.getRoot())
    }
}
