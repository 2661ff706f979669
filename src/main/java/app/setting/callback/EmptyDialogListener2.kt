/*
 * Dialog listener that takes no action on either confirm or cancel.
 */
package app.setting.callback

import ui.UtilDialogFragment

class EmptyDialogListener2 : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // 処理なし
    }

    override fun onCancel() {
        // 処理なし
    }
}
