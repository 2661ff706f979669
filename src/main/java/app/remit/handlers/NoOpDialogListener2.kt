/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package app.remit.handlers

import ui.UtilDialogFragment

/**
 * do nothing
 */
class NoOpDialogListener2 : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // 何もしない
    }

    override fun onCancel() {
        // 何もしない
    }
}
