/*
 * Shows the given dialog through the fragment's parent fragment manager, tagged with
 * UtilDialogFragment's simple class name.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment
import ui.UtilDialogFragment

fun runDetailConfirmShowDialogAction(dialog: UtilDialogFragment, fragment: CTRDetailConfirmFragment) {
    dialog.show(
        fragment.parentFragmentManager,
        UtilDialogFragment::class.java.simpleName
    )
}
