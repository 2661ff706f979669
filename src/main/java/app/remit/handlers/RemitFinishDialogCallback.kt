/*
 * Dialog listener for the finish screen: cancelling flags the animation as shown and has the
 * enclosing send parent show the remittance account list.
 */
package app.remit.handlers

import androidx.navigation.fragment.NavHostFragment
import app.remit.model.RemitType
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment
import ui.UtilDialogFragment

class RemitFinishDialogCallback(val fragment: RemitFinishFragment): UtilDialogFragment.DialogListener {

    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.animationShown = true
        // Both casts and the !! throw unless this fragment sits in a NavHostFragment inside a
        // RemitSendParentFragment.
        val parentNavHostFragment = fragment.parentFragment as NavHostFragment
        (parentNavHostFragment.parentFragment!! as RemitSendParentFragment).showAccountList(
            RemitType.REMIT)
    }
}
