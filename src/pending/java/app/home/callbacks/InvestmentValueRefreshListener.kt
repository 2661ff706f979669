package app.home.callbacks

import handler.RefreshListener
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment

/**
 * Refresh reuses the existing binding, so mBinding must be set before onRefresh fires.
 */
class InvestmentValueRefreshListener(private val fragment: InvestmentValueDirectFragment) : RefreshListener {
    override fun onRefresh() {
        // Rebuilds the screen from the binding's root view
        fragment.setupView(fragment.mBinding.root)
    }
}
