/*
 * Dialog listener for transfer dialogs where neither confirm nor cancel triggers anything.
 */
package app.remit.handlers

import ui.UtilDialogFragment.DialogListener

class NoOpTransferDialogCallback : DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
