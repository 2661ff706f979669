/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package app.home.callbacks

import ui.UtilDialogFragment

class NoOpDialogListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
