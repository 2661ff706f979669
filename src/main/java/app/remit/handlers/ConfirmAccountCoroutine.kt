/*
 * Suspends on the view model's payment transfers delegation post, handing it the fragment's
 * binding.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment

class ConfirmAccountCoroutine(
    private val fragment: TPIPaymentAccountNoChangeFragment
) {

    suspend fun execute() {
        fragment.mViewModel.postPaymentTransfersDelegation(fragment.mBinding)
    }
}
