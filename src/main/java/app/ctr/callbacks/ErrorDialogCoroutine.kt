/*
 * Moves focus to the screen's layout1 and then shows the given dialog, tagged with its class name.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import ui.UtilDialogFragment

internal fun errorDialogCoroutine(fragment: CTRInputAccountIdFragment, dialog: UtilDialogFragment) {
    fragment.binding.layout1.requestFocus()
    dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
