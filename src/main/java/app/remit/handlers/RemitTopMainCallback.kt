/*
 * Reacts to the account selection dialog closing. Hiding it clears the fragment's loading state,
 * resets the shared screen and sends every CTRContainerFragment child back to its start
 * destination, while a dismiss request only resets the screen.
 */
package app.remit.handlers

import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment

class RemitTopMainCallback(
    val fragment: RemitTopMainFragment
) : AccountSelectionDialog.AccountSelectionListener {

    override fun onHidden() {
        fragment.setLoading(false)
        ViewHandlerHolder.viewHandler.resetScreen()

        fragment.childFragmentManager.fragments.forEach {
            if (it is CTRContainerFragment) {
                it.navigateToStartDestination()
            }
        }
    }

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.resetScreen()
    }

}
