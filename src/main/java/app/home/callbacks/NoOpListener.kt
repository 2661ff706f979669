/*
 * Message dialog listener that ignores both confirm and cancel.
 */
package app.home.callbacks

import app.dialog2.MessageDialogFragment

class NoOpListener : MessageDialogFragment.Listener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
