package app.banking.main

import androidx.activity.b0_2
import app.callbacks.BottomNavCallbacks
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class BottomNavHandler(
    private val activity: MainActivity
) : BottomNavCallbacks {

    override fun selectHistoryTab() {
        b0_2.J()
        // Setting selectedItemId runs the navigation's selection listener, as a user tap would.
        activity.bottomNavigationView.selectedItemId = R.id.navigation_history
    }
}
