/*
 * A dialog listener that ignores both confirm and cancel.
 */
package app.overdraft.ui

import ui.UtilDialogFragment

class NoOpAnimationListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
