/*
 * Shows the given lock dialog on the fragment's parent fragment manager, tagged with
 * UtilDialogFragment's simple class name.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import ui.UtilDialogFragment

fun ShowLockDialogCoroutine(fragment: CTRInputBranchCodeFragment, lockDialog: UtilDialogFragment) {
    lockDialog.show(
        fragment.parentFragmentManager,
        UtilDialogFragment::class.java.simpleName
    )
}
