package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import ui.UtilDialogFragment

/**
 * Moves focus to the container and shows the error dialog.
 */
class TransferAccountNameErrorAction(
    private val fragment: RemitToDesignationAmountFragment,
    private val dialog: UtilDialogFragment
) {
    operator fun invoke() {
        // Focus goes to the container before the dialog appears.
        fragment.binding.mContainer.requestFocus()
        // Shown through the parent fragment manager, not a child manager.
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
