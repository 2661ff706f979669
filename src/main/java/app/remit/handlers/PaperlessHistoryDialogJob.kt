package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment
import ui.UtilDialogFragment

/** Shows the history detail's auto-financing dialog on the main thread. */
class PaperlessHistoryDialogJob(val dialog: UtilDialogFragment, val fragment: TPPPaperlessTransferHistoryDetailFragment) {
    fun run() {
        // Shown on the parent fragment manager, tagged with the dialog class's simple name.
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
