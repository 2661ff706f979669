/*
 * Shows the given UtilDialogFragment from the account-ID input fragment, tagged with the dialog
 * class's simple name. run is a plain function, not a suspend one.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import ui.UtilDialogFragment

@Suppress("DEPRECATION")
class LockDialogCoroutine(
    private val fragment: CTRInputAccountIdFragment,
    private val dialog: UtilDialogFragment
) {
    fun run() {
        dialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
