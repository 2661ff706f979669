/*
 * Handles taps on the balance summary screen's navigation entries, each method leading to a
 * different screen. Every method first checks the shared in-progress flag on
 * SynchronizedThreadSafe and does nothing while it is set. Otherwise it records the tap for
 * analytics, calls ViewHandlerHolder.setNavigating(false), and then navigates. Remit and asset
 * management navigate through the nav controller that NavigationHelper finds for
 * navigationFragment, while the other routes use findNavController() on balanceFragment. History
 * is the only route built from view model state, so it needs the year and month to hold values.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.dialog2.NavigationHelper
import app.dialog2.BaseDialogFragment.Companion as SynchronizedThreadSafe
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener
import handler.ViewHandlerHolder
import app.navigation.RouteBuilder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment

/**
 * Two fragment references are kept: balanceFragment supplies the context, analytics helper, view
 * model and its own nav controller, while navigationFragment is only used to look up the nav
 * controller for the remit and asset management routes.
 */
class BalanceSummaryClickListener(
    private val balanceFragment: BalanceSummaryFragment,
    private val navigationFragment: BalanceSummaryFragment,
) : AssetManagementNavListener {

    override fun navigateToRemit() {
        // While the flag is set, the tap is dropped entirely, with no tracking and no navigation,
        // and every other method here opens with the same guard.
        if (SynchronizedThreadSafe.inProgress.get()) return

        balanceFragment.apply {
            Popinfo.trackEvent(context, "transaction.click", null)
            analyticsHelper.logItemSelection("BalanceSummaryFragment", "navigation_remit")

            ViewHandlerHolder.setNavigating(false)
            NavigationHelper.forFragment(navigationFragment).navController.navigate(
                R.id.action_balanceSummaryFragment_to_remitTopFragment,
                Bundle(),
                null
            )
        }
    }

    override fun navigateToHome() {
        if (SynchronizedThreadSafe.inProgress.get()) return

        balanceFragment.apply {
            analyticsHelper.logItemSelection("BalanceSummaryFragment", "navigation_home")
            Popinfo.trackEvent(context, "balance.click", null)

            ViewHandlerHolder.setNavigating(false)
            findNavController()
                .navigate(ActionOnlyNavDirections(R.id.action_balanceSummaryFragment_to_currentBalanceFragment))
        }
    }

    override fun navigateToHistory() {
        if (SynchronizedThreadSafe.inProgress.get()) return
        balanceFragment.apply {
            analyticsHelper.logItemSelection(
                "BalanceSummaryFragment",
                "navigation_history"
            )

            ViewHandlerHolder.setNavigating(false)
            // Year and month must both be set, since !! throws on null, and each passes through
            // toInt() before becoming a string, so only its integer form reaches the route.
            findNavController().navigate(
                RouteBuilder.buildHistory(
                    viewModel.year.value!!.toInt().toString(),
                    viewModel.month.value!!.toInt().toString(),
                    3
                )
            )
        }
    }

    override fun navigateToAssetManagement() {
        if (SynchronizedThreadSafe.inProgress.get()) return

        balanceFragment.apply {
            Popinfo.trackEvent(context, "assetManagement.click", null)
            analyticsHelper.logItemSelection(
                "BalanceSummaryFragment",
                "asset_management_click"
            )
            ViewHandlerHolder.setNavigating(false)
            NavigationHelper.forFragment(navigationFragment).navController.navigate(
                R.id.action_balanceSummaryFragment_to_assetManagementTopFragment,
                Bundle(),
                null
            )
        }
    }

    override fun navigateToChart() {
        if (SynchronizedThreadSafe.inProgress.get()) return

        balanceFragment.apply {
            analyticsHelper.logItemSelection(
                "BalanceSummaryFragment",
                "navigation_chart"
            )
            Popinfo.trackEvent(context, "graph.click", null)
            ViewHandlerHolder.setNavigating(false)
            findNavController()
                .navigate(ActionOnlyNavDirections(R.id.action_balanceSummaryFragment_to_balanceGraphFragment))
        }
    }
}
