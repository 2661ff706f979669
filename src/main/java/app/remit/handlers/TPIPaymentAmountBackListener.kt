/*
 * Sends a back press on the amount change screen to the fragment's back-click handler with its
 * root view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment

class TPIPaymentAmountBackListener(
    private val fragment: TPIPaymentAmountChangeFragment
) : BackPressCallback {

    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
