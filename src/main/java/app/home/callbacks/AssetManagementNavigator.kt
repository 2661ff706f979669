/*
 * Turns taps on the asset-management top screen into navigation. Each handler except
 * navigateToAssetManagement does the same four steps in order. It logs the selection through the
 * fragment's analytics helper, sends a Popinfo event, clears ViewHandlerHolder.navigationPending
 * and then navigates along one action that leaves the asset-management top destination. The
 * tracking calls come before navigate, so they have already run if navigation fails.
 * navigateToAssetManagement is empty, so tapping the entry for this screen changes nothing.
 */
package app.home.callbacks

import android.os.Bundle
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment

/**
 * Holds the fragment only to reach its analyticsHelper, its context and, through NavigationHelper,
 * its NavController; it keeps no state of its own.
 */
class AssetManagementNavigator(
    val fragment: AssetManagementTopFragment
) : AssetManagementNavListener {

    override fun navigateToAssetManagement() {}

    override fun navigateToChart() {
        fragment.analyticsHelper.logItemSelection(
            "AssetManagementTopFragment",
            "navigation_chart"
        )
        // fragment.context can be null once the fragment is detached, and it is passed on without
        // a check.
        Popinfo.trackEvent(fragment.context, "graph.click", null)
        // The shared flag is cleared before each transition starts, so the next screen begins with
        // it false.
        ViewHandlerHolder.navigationPending = false
        NavigationHelper.forFragment(fragment)
            .navController
            .navigate(R.id.action_assetManagementTopFragment_to_balanceGraphFragment, Bundle(), null)
    }

    override fun navigateToHistory() {
        fragment.analyticsHelper.logItemSelection(
            "AssetManagementTopFragment",
            "navigation_history"
        )
        Popinfo.trackEvent(fragment.context, "detail.detail.click", null)
        ViewHandlerHolder.navigationPending = false
        NavigationHelper.forFragment(fragment)
            .navController
            .navigate(
                R.id.action_assetManagementTopFragment_to_balanceSummaryFragment,
                Bundle().apply {
                    putString("sort_type", "0")
                    putString("year", "0")
                    putString("month", "0")
                },
                null
            )
    }

    override fun navigateToHome() {
        fragment.analyticsHelper.logItemSelection(
            "AssetManagementTopFragment",
            "navigation_home"
        )
        Popinfo.trackEvent(fragment.context, "balance.click", null)
        ViewHandlerHolder.navigationPending = false
        NavigationHelper.forFragment(fragment)
            .navController
            .navigate(R.id.action_assetManagementTopFragment_to_currentBalanceFragment, Bundle(), null)
    }

    override fun navigateToRemit() {
        fragment.analyticsHelper.logItemSelection(
            "AssetManagementTopFragment",
            "navigation_remit"
        )
        Popinfo.trackEvent(fragment.context, "transaction.click", null)
        ViewHandlerHolder.navigationPending = false
        NavigationHelper.forFragment(fragment)
            .navController
            .navigate(R.id.action_assetManagementTopFragment_to_remitTopFragment, Bundle(), null)
    }
}
