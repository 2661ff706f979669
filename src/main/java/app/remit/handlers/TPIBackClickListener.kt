package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment

/**
 * Forwards the back press to the fragment's back handler
 */
class TPIBackClickListener(
    val fragment: TPIPaymentExtraDataConfirmDT0040Fragment
) : BackPressCallback {
    /**
     * The back press is routed to onClickBack, with the binding's root view given as the clicked
     * view.
     */
    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
