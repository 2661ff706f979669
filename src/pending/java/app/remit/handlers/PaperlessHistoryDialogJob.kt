package app.remit.handlers

import ui.UtilDialogFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment

fun paperlessHistoryDialogJob(dialog: UtilDialogFragment, fragment: TPPPaperlessTransferHistoryDetailFragment) {
    // Shown on the parent fragment manager, tagged with the dialog class's simple name.
    dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
