/*
 * A message-dialog listener whose confirm and cancel actions do nothing.
 */
package app.dialog2

class NoOpCallback : MessageDialogFragment.Listener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
