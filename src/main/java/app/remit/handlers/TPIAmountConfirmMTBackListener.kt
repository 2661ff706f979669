/*
 * Back press on the MT amount confirm fragment runs its back-button handler with the binding's
 * root view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment

class TPIAmountConfirmMTBackListener(private val fragment: TPIPaymentAmountConfirmMTFragment) : BackPressCallback {
    override fun onBackPressed() {
        val view = fragment.mBinding.root
        fragment.onClickBack(view)
    }

}
