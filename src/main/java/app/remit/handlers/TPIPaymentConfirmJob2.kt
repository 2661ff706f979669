/*
 * Reads the fragment's view model and binding and passes the binding to the view model's
 * postPaymentTransfersDelegation.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment

suspend fun tpiPaymentConfirmJob2(fragment: TPIPaymentExtraDataConfirmDT0040Fragment) {
    val mViewModel = fragment.mViewModel

    val mBinding = fragment.mBinding
    mViewModel.postPaymentTransfersDelegation(mBinding)
}
