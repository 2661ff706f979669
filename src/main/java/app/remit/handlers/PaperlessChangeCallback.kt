/*
 * Dialog listener for the paperless transfer change screen: confirming does nothing, while
 * cancelling starts the view model's payment transfers delegation post in a new IO coroutine.
 */
package app.remit.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment
import ui.UtilDialogFragment

class PaperlessChangeCallback(
    private val fragment: TPPPaperlessTransferToChangeFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {}

    override fun onCancel() {
        CoroutineScope(Dispatchers.IO).launch(block = {
            fragment.paperlessViewModel.postPaymentTransfersDelegation()
        })
    }
}
