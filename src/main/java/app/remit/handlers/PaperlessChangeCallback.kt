package app.remit.handlers

import kotlinx.coroutines.launch

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment
import ui.UtilDialogFragment
import zb.a0_2
import zb.l0_2

class PaperlessChangeCallback(
    private val fragment: TPPPaperlessTransferToChangeFragment
) : UtilDialogFragment.DialogListener {

    /**
     * Confirming is a no-op here; only agreeing to the dialog posts the transfer delegation.
     */
    override fun onConfirm() {}

    override fun onCancel() {
        a0_2.a(l0_2.b).launch(block = {
            fragment.paperlessViewModel.postPaymentTransfersDelegation()
        })
    }
}
