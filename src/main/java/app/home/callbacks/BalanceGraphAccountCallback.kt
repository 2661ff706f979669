package app.home.callbacks

import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder

/**
 * What the balance graph screen does when its account switch dialog (opened from
 * iv_switch_account) closes: the main screen is reset, as on the other screens with that dialog.
 */
class BalanceGraphAccountCallback : AccountSelectionDialog.AccountSelectionListener {
    override fun onHidden() {
        ViewHandlerHolder.viewHandler.resetScreen()
    }

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.resetScreen()
    }
}
