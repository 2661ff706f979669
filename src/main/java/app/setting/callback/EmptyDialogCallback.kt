/*
 * Dialog listener whose confirm and cancel callbacks both do nothing.
 */
package app.setting.callback

import ui.UtilDialogFragment

/**
 * 処理なしのコールバック
 */
class EmptyDialogCallback : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // 処理なし
    }

    override fun onCancel() {
        // 処理なし
    }
}
