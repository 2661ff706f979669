/*
 * Shows the given dialog on the current balance fragment's child fragment manager after a short
 * suspending delay; a coroutine cancelled during the delay shows nothing.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class CheckDeepLinkShowCoroutine(
    private val dialog: UtilDialogFragment,
    private val fragment: CurrentBalanceFragment,
) {
    suspend fun execute() {
        // Yield briefly before showing the dialog
        delay(1)
        dialog.show(fragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

}
