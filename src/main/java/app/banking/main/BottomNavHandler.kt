/*
 * Switches the shared UI state to the history tab, then marks the history item selected in the
 * activity's bottom navigation bar.
 */
package app.banking.main

import app.callbacks.BottomNavCallbacks
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import app.state2.SharedUiState

class BottomNavHandler(
    private val activity: MainActivity
) : BottomNavCallbacks {

    override fun selectHistoryTab() {
        SharedUiState.selectHistoryTab()
        activity.bottomNavigationView.selectedItemId = R.id.navigation_history
    }
}
