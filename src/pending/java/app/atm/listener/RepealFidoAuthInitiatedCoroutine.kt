package app.atm.listener

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment

class RepealFidoAuthInitiatedCoroutine
{
    private val fragment : ATMBioUseRepealFragment

    constructor( fragment: ATMBioUseRepealFragment)
    {
        this.fragment = fragment
    }

    // Only shows loading; RepealAuthBroadcastReceiver hides it when a matching broadcast arrives.
    suspend fun run()
    {
        this.fragment.viewModel.showLoading()
    }
}
