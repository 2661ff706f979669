/*
 * Dialog listener whose cancel and confirm callbacks both do nothing.
 */
package app.remit.handlers

import ui.UtilDialogFragment

class  NoOpDialogCallback : UtilDialogFragment.DialogListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
    }

}
