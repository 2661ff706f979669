/*
 * Moves focus to the header layout, then shows the error dialog on the parent fragment manager,
 * tagged with the dialog's class name.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import ui.UtilDialogFragment

internal suspend fun ctrInputBranchErrorDialogCoroutine(fragment: CTRInputBranchCodeFragment, dialog: UtilDialogFragment) {
    fragment.binding.headerLayout.requestFocus()
    dialog.show(
        fragment.parentFragmentManager,
        UtilDialogFragment::class.java.simpleName,
    )
}
