/*
 * Supplies a dialog listener that takes no action on either cancel or confirm.
 */
package app.remit.handlers

import ui.UtilDialogFragment

class NoOpDialogListener3 : UtilDialogFragment.DialogListener {
    override fun onCancel() {
        // no-op
    }

    override fun onConfirm() {
        // no-op
    }

}
