/*
 * Logs a direct-link button click to analytics when the synced callback fires, and drops calls
 * that arrive within half a second of the last one.
 */
package app.banking.flow

import app.util.LastSyncTime
import app.util.Refreshable
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class DortaRiaGuideClickHandler(private val activity: MainActivity) : Refreshable {

    override fun onSynced() {
        // ignore repeated clicks within 500 ms
        if (System.currentTimeMillis() - LastSyncTime.timestamp < 500L) return
        // Recording the time here is what lets the check above reject the next call that arrives
        // less than 500 ms later.
        LastSyncTime.timestamp = System.currentTimeMillis()

        activity.firebaseAnalyticsHelper.logEvent("DortaRiaGuideFragment", "btn_jp_direct_link_plus_click")
    }
}
