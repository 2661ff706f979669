/*
 * Treats a back press on the transaction-end screen as a click on its back control, passing the
 * binding's root view.
 */
package app.atm.listener

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment

class BioTransactionEndBackHandler(private val fragment: ATMBioTransactionEndFragment) : BackPressCallback {

  override fun onBackPressed() {
    val view = fragment.mBinding.root
    fragment.onClickBack(view)
  }
}
