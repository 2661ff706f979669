package app.home.callbacks

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment

/** The back key on the investment web view closes it, as its close button does. */
class InvestmentValueDirectCallback(private val fragment: InvestmentValueDirectFragment) : BackPressCallback {
    override fun onBackPressed() {
        fragment.onCloseClick(fragment.mBinding.root)
    }
}
