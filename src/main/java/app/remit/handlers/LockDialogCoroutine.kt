/*
 * When invoked, shows the given dialog through the fragment's parent fragment manager, tagged with
 * the dialog class's simple name.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import ui.UtilDialogFragment

class LockDialogCoroutine(private val fragment: RemitToDesignationAmountFragment, private val dialog: UtilDialogFragment){
    operator fun invoke() {
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

}
