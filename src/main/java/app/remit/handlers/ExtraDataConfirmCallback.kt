/*
 * Dialog listener whose confirm does nothing; cancelling starts tpiPaymentConfirmJob2 for the
 * owning fragment.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class ExtraDataConfirmCallback(val fragment: TPIPaymentExtraDataConfirmDT0040Fragment):UtilDialogFragment.DialogListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        // The job runs in a new IO-dispatched scope, so it is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            tpiPaymentConfirmJob2(fragment)
        }
    }
}
