package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment

class OnInvestClickCoroutine2(private val fragment: AssetManagementTopFragment) {
    /**
     * Only calls getZenlaVexLogin on the view model; nothing else happens here.
     */
    suspend fun run() {

        val viewModel = fragment.mViewModel
        viewModel.getZenlaVexLogin()
        return
    }
}
