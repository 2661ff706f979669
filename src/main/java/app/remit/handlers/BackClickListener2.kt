/*
 * Routes a back press to the fragment's own back-click handler, passing the root view of the
 * fragment's current binding.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment

class BackClickListener2(private val fragment: TPIPaymentAccountNoConfirmGeneralDTFragment) : BackPressCallback {
    override fun onBackPressed() {
        val binding = fragment.mBinding
        val view = binding.root
        fragment.onClickBack(view)
    }

}
