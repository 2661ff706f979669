/*
 * Handles the back press on the asset management top screen, but does nothing while AppStatus is
 * RUNNING_TASK, which covers the account refresh. Otherwise it marks the sliding view as not fully
 * visible, resets the shared step index and navigates to the current balance screen with an empty
 * bundle and no navigation options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.os.Bundle
import jp.pellazo.jp_bank.bankbookapp.R
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.text.format.AppState
import app.text.format.AppStatus
import app.dialog2.NavigationHelper
import app.state2.SharedUiState

class AssetManagementTopFragmentCallback(private val fragment: AssetManagementTopFragment) :
    ViewHandler.ViewHandlerCallback {
    override fun onBack() {
        if (AppState.appStatus == AppStatus.RUNNING_TASK) return

        ViewHandlerHolder.fullyVisible = false

        SharedUiState.resetStepIndex()
        val navigationHelper = NavigationHelper.from(fragment)
        val bundle = Bundle()
        navigationHelper.navController.navigate(
            R.id.action_assetManagementTopFragment_to_currentBalanceFragment,
            bundle,
            null
        )
    }

}
