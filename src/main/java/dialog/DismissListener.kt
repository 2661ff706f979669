package dialog

import ui.UtilDialogFragment

/** A warning dialog's listener: the buttons only close the dialog, nothing else follows. */
class DismissListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
