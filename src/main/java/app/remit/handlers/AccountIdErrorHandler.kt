package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountIdErrorHandler(val fragment: RemitInputAccountIdFragment, val reportErrors:Boolean):(Throwable?) -> Unit {

    /**
     * The throwable is ignored; reportErrors alone steers AccountIdFocusJob, which runs on
     * Main.
     */
    override fun invoke(throwable: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            AccountIdFocusJob(reportErrors,fragment)
        }
    }

}
