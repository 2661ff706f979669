package app.atm.listener

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment

class ApplyFidoAuthInitiatedCoroutine
{
    private val fragment : ATMBioUseApplyFragment
    constructor( fragment: ATMBioUseApplyFragment)
    {
        this.fragment = fragment
    }

    // Only shows loading; ApplyAuthBroadcastReceiver hides it when a matching broadcast arrives.
    suspend fun run()
    {
        this.fragment.viewModel.showLoading()
    }

}
