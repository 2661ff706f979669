/*
 * Implements the asset management navigation callbacks for the remit top screen. Each of the four
 * active callbacks logs a Firebase item selection tagged "RemitTopFragment", sends a Popinfo
 * event, clears ViewHandlerHolder.isRemitTopActive, then navigates by action with an empty Bundle;
 * navigateToRemit does nothing.
 */
package app.remit.handlers

import android.os.Bundle
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment

/**
 * Handles the balance menu items of the remit top screen
 */
class RemitTopNavigator(val fragment: RemitTopMainFragment) : AssetManagementNavListener {
    /**
     * Selecting remit from this screen has no effect.
     */
    override fun navigateToRemit() {}

    override fun navigateToHome() {
        fragment.mFirebaseAnalyticsHelper.logItemSelection("RemitTopFragment", "navigation_home")
        Popinfo.trackEvent(fragment.context, "balance.click", null)
        // The flag is cleared before the navigate call, so it is already false when the
        // destination is created.
        ViewHandlerHolder.isRemitTopActive = false
        val navigationHelper = NavigationHelper.forFragment(fragment)
        // The Bundle carries no values, and null is passed for the navigation options.
        val bundle = Bundle()
        navigationHelper.navController.navigate(
            R.id.action_remitTopFragment_to_currentBalanceFragment, bundle, null
        )
    }

    /**
     * Same sequence as navigateToHome, differing only in the log item, event name and balance
     * summary action.
     */
    override fun navigateToHistory() {
        fragment.mFirebaseAnalyticsHelper.logItemSelection("RemitTopFragment", "navigation_history")
        Popinfo.trackEvent(fragment.context, "detail.detail.click", null)
        ViewHandlerHolder.isRemitTopActive = false
        val navigationHelper = NavigationHelper.forFragment(fragment)
        val bundle = Bundle()
        navigationHelper.navController.navigate(
            R.id.action_remitTopFragment_to_balanceSummaryFragment, bundle, null
        )
    }

    /**
     * Same sequence, targeting the asset management top with its own log item and event.
     */
    override fun navigateToAssetManagement() {
        fragment.mFirebaseAnalyticsHelper.logItemSelection("RemitTopFragment", "asset_management_click")
        Popinfo.trackEvent(fragment.context, "assetManagement.click", null)
        ViewHandlerHolder.isRemitTopActive = false
        val navigationHelper = NavigationHelper.forFragment(fragment)
        val bundle = Bundle()
        navigationHelper.navController.navigate(
            R.id.action_remitTopFragment_to_assetManagementTopFragment, bundle, null
        )
    }

    /**
     * Same sequence, targeting the balance graph with the graph.click event.
     */
    override fun navigateToChart() {
        fragment.mFirebaseAnalyticsHelper.logItemSelection("RemitTopFragment", "navigation_chart")
        Popinfo.trackEvent(fragment.context, "graph.click", null)
        ViewHandlerHolder.isRemitTopActive = false
        val navigationHelper = NavigationHelper.forFragment(fragment)
        val bundle = Bundle()
        navigationHelper.navController.navigate(
            R.id.action_remitTopFragment_to_balanceGraphFragment, bundle, null
        )
    }
}
