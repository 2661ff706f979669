/*
 * Routes a back press on TPIPaymentTotalConfirmFragment to its onClickBack handler, passing the
 * binding root view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment

class TotalConfirmBackListener(private val fragment: TPIPaymentTotalConfirmFragment) : BackPressCallback {
    override fun onBackPressed() = fragment.onClickBack(fragment.mBinding.root)
}
