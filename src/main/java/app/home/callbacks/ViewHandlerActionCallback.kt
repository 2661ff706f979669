/*
 * Account selection listener that only hides the shared view handler when the dialog is dismissed
 * or hidden; it never navigates or changes the account.
 */
package app.home.callbacks

import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder

class ViewHandlerActionCallback : AccountSelectionDialog.AccountSelectionListener{
    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.hide()
    }

    override fun onHidden() {
        ViewHandlerHolder.viewHandler.hide()
    }
}
