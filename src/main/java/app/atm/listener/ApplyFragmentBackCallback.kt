/*
 * Routes a back press to the apply fragment's onClickBack, passing the binding's root view as the
 * clicked view.
 */
package app.atm.listener

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment

class ApplyFragmentBackCallback : BackPressCallback
{
    private val fragment : ATMBioUseApplyFragment
    override fun onBackPressed()
    {
        fragment.onClickBack( fragment.mBinding.root )
    }
    constructor( fragment: ATMBioUseApplyFragment)
    {
        this.fragment = fragment
    }
}
