package app.ctr.callbacks

import ui.UtilDialogFragment

/**
 * Empty implementation of [UtilDialogFragment.DialogListener].
 */
class EmptyConfirmListener : UtilDialogFragment.DialogListener {
    /** Does nothing when confirm is called. */
    override fun onConfirm() {}

    /** Does nothing when cancel is called. */
    override fun onCancel() {}
}
