/*
 * Logs the delete-induction display event to Popinfo, then shows the given dialog through the
 * finish fragment's parent fragment manager, tagged with the dialog class's simple name.
 */
package app.remit.handlers

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment
import ui.UtilDialogFragment

class DeleteInductionDialogContinuation(val fragment: RemitFinishFragment, val dialog: UtilDialogFragment) {
    fun run() {
        Popinfo.trackEvent(fragment.context, "deleteInductionDialog.display", null)
        val parentFragmentManager = fragment.parentFragmentManager
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
