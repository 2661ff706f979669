/*
 * Forwards the system back press to the fragment's onClickBack, passing the binding's root view as
 * the clicked view.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment
import handler.BackPressCallback

class TPIPaymentScanBackListener(
    private val fragment: TPIPaymentScanConfirmFragment
) : BackPressCallback {
    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
