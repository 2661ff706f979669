/*
 * Dialog listener whose confirm and cancel handlers both do nothing.
 */
package app.setting.callback

import ui.UtilDialogFragment

class EmptyDialogListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        /* no-op */
    }

    override fun onCancel() {
        /* no-op */
    }
}
