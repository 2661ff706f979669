/*
 * Shows the given dialog through the total confirm fragment's parent fragment manager, tagged with
 * the dialog class's simple name.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment
import ui.UtilDialogFragment

class TotalConfirmDialogContinuation(val dialog: UtilDialogFragment, val fragment: TPIPaymentTotalConfirmFragment) {
    fun run() {
        val parentFragmentManager = fragment.parentFragmentManager
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
