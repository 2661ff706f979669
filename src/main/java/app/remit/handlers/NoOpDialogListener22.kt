/*
 * Dialog listener whose cancel and confirm callbacks both do nothing.
 */
package app.remit.handlers

import ui.UtilDialogFragment

class NoOpDialogListener22 : UtilDialogFragment.DialogListener {
    override fun onCancel() {
        // NO-OP
    }

    override fun onConfirm() {
        // NO-OP
    }

}
