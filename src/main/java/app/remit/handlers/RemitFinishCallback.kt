/*
 * Dialog listener whose confirm does nothing. Cancelling marks the finish fragment's animation as
 * started and asks the enclosing send parent to show the outer-bank remittee account list.
 */
package app.remit.handlers

import androidx.navigation.fragment.NavHostFragment
import app.remit.model.RemitType
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment
import ui.UtilDialogFragment

class RemitFinishCallback(val fragment: RemitToBankRemitFinishFragment):UtilDialogFragment.DialogListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
        // The flag is set before the list is shown. The casts then require the nav host's parent
        // to be a RemitSendParentFragment, otherwise they throw.
        fragment.animationStarted = true
        (fragment.parentFragment as NavHostFragment).let {
               (it.parentFragment!! as RemitSendParentFragment).showAccountList(RemitType.OUTER_BANK_TRANSFER_REMITTEE)
            }
    }

}
