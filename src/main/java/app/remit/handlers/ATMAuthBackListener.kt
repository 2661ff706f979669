/*
 * Back press on the ATM auth fragment runs its cancel handler with the binding's root view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment

class ATMAuthBackListener(private val fragment: ATMTransactionAuthAppFragment): BackPressCallback {
    override fun onBackPressed() {
        val view = fragment.mBinding.root
        fragment.onCancelClick(view)
    }
}
