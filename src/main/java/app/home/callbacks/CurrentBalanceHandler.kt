/*
 * Reacts to the attention message lifecycle on the current-balance screen. Showing the message
 * sends a Popinfo event. Hiding it either opens a pending help dialog or updates the bell. Closing
 * it either navigates to a given destination or refreshes the screen after a short delay.
 */
package app.home.callbacks

import jp.quavalor.popinfo.sdk.Popinfo
import app.bank.info.AccountInfoCache
import handler.AuthIntroduceCompletedHandler
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.HomeViewHandler
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.dialog2.NavigationHelper.PendingNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * CurrentBalanceFragment のお知らせメッセージ表示に関するコールバック。
 *
 * 主な責務:
 *  - Popinfo トラッキング送信
 *  - メッセージを閉じた後の画面遷移または画面更新
 */
class CurrentBalanceHandler(
    private val fragment: CurrentBalanceFragment
) : AuthIntroduceCompletedHandler {

    // ==================== 非同期処理 / トラッキング ====================
    /**
     * AuthIntroduceCompletedHandler のコールバック「表示開始」
     */
    override fun onShow() {
        Popinfo.trackEvent(fragment.context, "home.display", null)
    }
    /**
     * AuthIntroduceCompletedHandler のコールバック「非表示開始」
     *
     * ===== 挙動例 =====
     * - showHelpDialogFlg == true の場合:
     *   a) フラグを false に戻す
     *   b) fragment.showHelpDialog() を実行
     * - それ以外:
     *   a) ベルハンドラの更新処理を実行
     */
    override fun onHide() {
        fragment.viewModel.isAttentionMessageShowing = false
        // The session flag is one-shot: it is reset before the dialog opens, so the next hide
        // falls through to the bell update unless something sets the flag again.
        if (AccountInfoCache.instance.session.showHelpDialogFlg) {
            AccountInfoCache.instance.session.showHelpDialogFlg = false
            fragment.showHelpDialog()
        } else {
            HomeViewHandler.currentBalanceFragmentBellHandler.update()
        }
    }

    /**
     * お知らせメッセージを閉じたときのコールバック
     *
     * @param integer 遷移先。null の場合は遷移せず画面を更新する。
     *
     * ===== 挙動例 =====
     * 1) integer != null:
     *    - ViewHandler の後処理を行い、PendingNavigator で遷移する
     * 2) integer == null:
     *    - 200ms 待機後、更新可能であれば画面を更新する
     */
    override fun onAttentionMessageClose(integer: Int?) {
        if (integer != null) {
            // The view handler is cleaned up first; navigation then goes through the fragment's
            // PendingNavigator, with the given id as the destination.
            HomeViewHandler.viewHandler.hideOverlay()
            HomeViewHandler.viewHandler.resetState()
            PendingNavigator.forFragment(fragment).navigate(integer)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // canRefresh is checked after the 200 ms wait, so the fragment's state at that
                // moment, not at close time, decides whether refresh(false) runs.
                delay(200)
                if (fragment.canRefresh()) {
                    fragment.refresh(false)
                }
            }
        }
    }
}
