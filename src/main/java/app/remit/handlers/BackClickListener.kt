/*
 * Routes the system back press to the fragment's own back handler, passing its binding root as the
 * clicked view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment

class BackClickListener(private val fragment: TPIPaymentAccountNoChangeFragment) : BackPressCallback {

    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
