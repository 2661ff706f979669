/*
 * Account selection listener that resets the shared view handler whether the dialog is dismissed
 * or hidden.
 */
package app.home.callbacks

import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder

class ViewHandlerActions : AccountSelectionDialog.AccountSelectionListener {
    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.reset()
    }

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.reset()
    }
}
