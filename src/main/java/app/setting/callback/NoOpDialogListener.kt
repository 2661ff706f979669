/*
 * Dialog listener whose confirm and cancel both do nothing, for dialogs that need no response.
 */
package app.setting.callback

import ui.UtilDialogFragment

class NoOpDialogListener : UtilDialogFragment.DialogListener {
    override fun onCancel() = Unit
    override fun onConfirm() = Unit
}
