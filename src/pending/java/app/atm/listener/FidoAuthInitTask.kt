package app.atm.listener

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment

class FidoAuthInitTask(
    private val fragment: ATMBioTransactionStartFragment
) {

    /**
     * Only shows loading; AuthCompleteReceiver hides it once the matching hash arrives.
     */
    suspend operator fun invoke () {
        fragment.mViewModel.showLoading()
    }
}
