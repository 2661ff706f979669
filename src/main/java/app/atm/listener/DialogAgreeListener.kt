/*
 * Dialog listener for the transaction-end fragment; cancelling the dialog runs the view model's
 * agree call on a background coroutine.
 */
package app.atm.listener

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class DialogAgreeListener(
    private val fragment: ATMBioTransactionEndFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
    }

    override fun onCancel() {
        // Launched on IO so the dialog callback returns without waiting for agree().
        CoroutineScope(Dispatchers.IO).launch {
            fragment.mViewModel.agree()
        }
    }
}
