package app.remit.handlers

import ui.UtilDialogFragment

/**
 * A no-operation implementation of UtilDialogFragment.DialogListener.
 */
class NoOpConfirmListener : UtilDialogFragment.DialogListener {
    /**
     * Neither callback reacts, for dialogs that need a listener but no action.
     */
    override fun onConfirm() {}
    override fun onCancel() {}
}
