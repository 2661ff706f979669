package app.remit.handlers

import ui.UtilDialogFragment

/**
 * Dialog listener that ignores both buttons.
 */
class NoOpDialogCallback2 : UtilDialogFragment.DialogListener {
    /**
     * For dialogs that require a listener where neither button needs handling.
     */
    override fun onConfirm() {}
    override fun onCancel() {}
}
