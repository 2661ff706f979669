package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment

/**
 * Body of the next button's coroutine
 */
suspend fun TPIPaymentConfirmJob(fragment: TPIPaymentAmountConfirmMTFragment) {
    // The whole job is this one view model call, run in the caller's coroutine.
    fragment.mViewModel.postPaymentTransfersDelegation()
}
