/*
 * Dialog listener whose confirm and cancel both do nothing.
 */
package app.pattern

import ui.UtilDialogFragment

class NoOpDialogListener2 : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
