/*
 * A dialog listener whose cancel and confirm callbacks both ignore the click.
 */
package mortgage.callbacks

import ui.UtilDialogFragment

class EmptyDialogListener : UtilDialogFragment.DialogListener {
  override fun onCancel() {
    // Do nothing
  }

  override fun onConfirm() {
    // Do nothing
  }
}
