/*
 * Handles the bottom navigation on the balance graph screen. Each destination method first logs
 * the selection to the fragment's analytics helper and tracks a Popinfo event. It then clears the
 * shared graph-displayed flag and navigates away. Home and history navigate through the fragment's
 * own NavController. Remit and asset management resolve a controller through NavigationHelper from
 * the second fragment.
 */
package app.home.callbacks

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment

class BalanceGraphNavigationListener(private val fragment: BalanceGraphFragment ,private val graphFragment: BalanceGraphFragment) :AssetManagementNavListener {
    override fun navigateToChart() {
    }

    override fun navigateToHome() {
        fragment.analyticsHelper.logItemSelection("BalanceGraphFragment", "navigation_home")
        Popinfo.trackEvent(fragment.context, "balance.click", null)
        // The flag lives in the shared ViewHandlerHolder, so it is cleared before leaving; code
        // reading it then no longer sees the graph as shown.
        ViewHandlerHolder.isGraphDisplayed = false
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_balanceGraphFragment_to_currentBalanceFragment))    }

    override fun navigateToHistory() {
        fragment.analyticsHelper.logItemSelection("BalanceGraphFragment", "navigation_history")
        Popinfo.trackEvent(fragment.context, "detail.detail.click", null)
        ViewHandlerHolder.isGraphDisplayed = false
        // The summary screen gets three string arguments, all "0", through the generated
        // directions class.
        fragment.findNavController().navigate(BalanceGraphFragmentDirections.actionBalanceGraphFragmentToBalanceSummaryFragment("0","0","0"))
    }

    override fun navigateToRemit() {
        fragment.analyticsHelper.logItemSelection("BalanceGraphFragment", "navigation_remit")
        Popinfo.trackEvent(fragment.context, "transaction.click", null)
        ViewHandlerHolder.isGraphDisplayed = false
        // The navigation uses an empty Bundle and no NavOptions, so no custom animation is set
        // here.
        NavigationHelper.from(graphFragment).navController.navigate(R.id.action_balanceGraphFragment_to_remitTopFragment, Bundle(), null)
    }

    override fun navigateToAssetManagement() {
        fragment.analyticsHelper.logItemSelection("BalanceGraphFragment", "asset_management_click")
        Popinfo.trackEvent(fragment.context, "assetManagement.click", null)
        ViewHandlerHolder.isGraphDisplayed = false
        NavigationHelper.from(graphFragment).navController.navigate(R.id.action_balanceGraphFragment_to_assetManagementTopFragment, Bundle(), null)
    }


}
