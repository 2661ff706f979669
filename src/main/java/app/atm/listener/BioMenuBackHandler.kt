/*
 * Sends a back press to the bio menu fragment's onClickBack, passing its binding root as the
 * clicked view.
 */
package app.atm.listener

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment

class BioMenuBackHandler(private val fragment: ATMBioMenuFragment) : BackPressCallback {

  override fun onBackPressed() {
    val view = fragment.mBinding.root
    fragment.onClickBack(view)
  }
}
