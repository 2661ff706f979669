/*
 * Dialog listener whose confirm and cancel handlers both return without doing anything.
 */
package app.remit.handlers

import ui.UtilDialogFragment.DialogListener

class EmptyDialogCallback(): DialogListener {
    override fun onConfirm() {
        return
    }
    override fun onCancel() {
        return
    }
}
