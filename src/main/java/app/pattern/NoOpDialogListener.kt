package app.pattern

import ui.UtilDialogFragment

/**
 * No-op dialog listener. Used for alert dialogs where onCancel and onConfirm
 * do nothing.
 */
class NoOpDialogListener : UtilDialogFragment.DialogListener {
    /**
     * Neither callback changes state or navigates.
     */
    override fun onConfirm() {}
    override fun onCancel() {}
}
