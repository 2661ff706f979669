package app.home.callbacks

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.dialog2.MessageDialogFragment

/**
 * メッセージダイアログの結果を受け取るリスナ。
 *
 * 流れ:
 * - 確定・キャンセルのどちらでもダイアログを閉じた後の処理を行う
 * - キャンセル時はホーム表示イベントを送信する
 */
class CurrentBalanceCallback(
    private val fragment: CurrentBalanceFragment):MessageDialogFragment.Listener, handler.ViewHandlerAction {
    /** Run once the view handler has started over the shown balance: as after a closed dialog. */
    override fun onAction() = fragment.onMessageDialogClosed()

    /**
     * Both results end in onMessageDialogClosed.
     */
    override fun onConfirm() {
        fragment.onMessageDialogClosed()
    }

    /**
     * Only a cancel sends the home.display event.
     */
    override fun onCancel() {
        Popinfo.trackEvent(fragment.context,"home.display",null)
        fragment.onMessageDialogClosed()
    }
}
