/*
 * Routes a back press to the start fragment's back-click handler, passing the binding's root view
 * as the clicked view.
 */
package app.atm.listener

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment

class StartBackNavigationListener(
    private val fragment: ATMBioTransactionStartFragment
) : BackPressCallback {

    override fun onBackPressed() {
        fragment.onClickBack(
            fragment.mBinding.root
        )
    }
}
