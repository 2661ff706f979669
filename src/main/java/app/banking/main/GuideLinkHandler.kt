/*
 * Logs an analytics event for a guide link tap, ignoring taps that come too soon after the last
 * accepted one.
 */
package app.banking.main

import app.text.format.TapListener
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class GuideLinkHandler(
    private val activity: MainActivity
) : TapListener {

    override fun onTap() {
        // 前回のタップから500ms以内なら連打とみなして無視する
        val isRapidTap: Boolean
        // lastClickTime moves only on accepted taps: with the last at 700 ms, a tap at 1000 ms
        // gives 300 and is dropped.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isRapidTap = false
        } else {
            isRapidTap = true
        }
        if (isRapidTap) return
        activity.firebaseAnalyticsHelper.logEvent(
            "DortaRiaGuideFragment",
            "btn_jp_direct_link_plus_click"
        )
    }
}
