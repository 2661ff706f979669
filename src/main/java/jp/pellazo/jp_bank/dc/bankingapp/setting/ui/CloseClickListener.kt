/*
 * Handles the close button and back key for the account list screen. It drops presses within 500
 * ms of the last one, sharing ClickDebouncer.lastClickTime with onClickBack, then logs the close
 * event and pops the whole back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import debounce.ClickDebouncer
import app.dialog2.NavigationHelper
import handler.ViewHandler

/**
 * ✕ボタン押下、およびバックキーの同時押下制御
 */
class CloseClickListener(private val fragment: CTRFromAccountListFragment) : ViewHandler.ViewHandlerCallback {

    override fun onBack() {
        // 連打防止（前回のタップから500ms以内は無視）
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        fragment.mFirebaseAnalyticsHelper.logItemSelection("CTRFromAccountListFragment", "btn_cmn_navi_close_click")
        NavigationHelper.PendingNavigator.forFragment(fragment)
                .popBackStackAll()
    }
}
