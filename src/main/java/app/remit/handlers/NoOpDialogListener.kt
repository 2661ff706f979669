/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package app.remit.handlers

import ui.UtilDialogFragment

class NoOpDialogListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
