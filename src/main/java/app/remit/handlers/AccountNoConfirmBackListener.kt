/*
 * Routes a back press to the account-number confirm fragment's onClickBack, passing the fragment's
 * root view as the clicked view.
 */
package app.remit.handlers

import handler.BackPressCallback

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment

class AccountNoConfirmBackListener(
    private val fragment: TPIPaymentAccountNoConfirmDT0040Fragment
) : BackPressCallback {
    override fun onBackPressed() {
        fragment.onClickBack(
            fragment.mBinding.root
        )
    }
}
