/*
 * Implements both dialog callbacks as empty methods, ignoring confirm and cancel.
 */
package certification

import ui.UtilDialogFragment

class NoOpDialogListener : UtilDialogFragment.DialogListener{
    override fun onConfirm() {

    }

    override fun onCancel() {

    }

}
