/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package app.ctr.callbacks

import ui.UtilDialogFragment

class NoOpDialogCallback : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {}
}
