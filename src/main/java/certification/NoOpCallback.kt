/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package certification

import ui.UtilDialogFragment

class NoOpCallback : UtilDialogFragment.DialogListener{
    override fun onConfirm() {
    }

    override fun onCancel() {
    }

}
