/*
 * A dialog listener whose confirm and cancel callbacks both do nothing.
 */
package app.banking.main

import ui.UtilDialogFragment

internal class NoOpDialogCallback : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
