/*
 * Back action for the remit top screen: clears ViewHandlerHolder's pending-refresh flag and the
 * shared step index, then navigates to the current-balance destination with empty arguments.
 * RemitTopMainFragment pushes it on back press.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.os.Bundle
import app.dialog2.NavigationHelper.PendingNavigator
import jp.pellazo.jp_bank.bankbookapp.R
import app.state2.SharedUiState
import handler.ViewHandler
import handler.ViewHandlerHolder

class BalanceNavigationCallback(private val fragment: RemitTopMainFragment) : ViewHandler.ViewHandlerCallback {
    override fun onBack() {
        ViewHandlerHolder.pendingRefresh = false
        SharedUiState.resetStepIndex()
        PendingNavigator.forFragment(fragment).navController.navigate(
            R.id.action_remitTopFragment_to_currentBalanceFragment,
            Bundle(),
            null
        )
    }
}
