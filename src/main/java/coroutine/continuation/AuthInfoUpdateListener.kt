/*
 * Logs the user out through the shared auth-info update handler when the message dialog is
 * cancelled, while confirming does nothing.
 */
package coroutine.continuation

import app.dialog2.MessageDialogFragment
import handler.ViewHandlerHolder

/**
 *  ダイアログのキャンセル時に認証情報更新ハンドラでログアウトする
 *
 */
class AuthInfoUpdateListener : MessageDialogFragment.Listener {
    override fun onConfirm() {
        // 何もしない
    }

    override fun onCancel() {
        ViewHandlerHolder.authInfoUpdateHandler.logout()
    }
}
