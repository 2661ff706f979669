/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package address.auth.ui

import ui.UtilDialogFragment.DialogListener

class EmptyListener : DialogListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
