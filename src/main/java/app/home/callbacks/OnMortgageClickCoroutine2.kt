/*
 * Runs the mortgage action from the asset management tab. It asks the initial deposit view model
 * to load deposits, passing a callback. The callback opens the new-deposit screen when there are
 * no deposits, or the deposit list screen with the loaded list otherwise. Both routes use the same
 * slide animations and then refresh the shared view handler.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavOptions
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.component.data.GetTermDepositsTransactionsItem as MortgageDepositData
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder

class OnMortgageClickCoroutine2(
    private val fragment: AssetManagementTopFragment
) {
    suspend fun run() {
        // The builder is left unbuilt here and built inside each branch, so both destinations get
        // the same right-to-left slide on enter and its reverse on pop.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopEnterAnim(R.anim.slide_from_left)
            .setPopExitAnim(R.anim.slide_to_right)
        val viewModel = fragment.mInitialDepositViewModel
        val requireContext = fragment.requireContext()
        val fragmentManager = fragment.parentFragmentManager

        // initDesposit invokes this callback with the loaded list and a flag. When the flag is
        // true, the list is never read and the new-deposit screen gets an empty bundle.
        val callback = object :InitialDepositViewModel.ResultCallback {
            override fun onResult(depositList: ArrayList<MortgageDepositData>, noDeposit: Boolean) {

                if (noDeposit) {
                    val pendingNavigator = NavigationHelper.forFragment(fragment)
                    val mortgageNewDepositFragment = R.id.mortgageNewDepositFragment
                    val args = Bundle()

                    pendingNavigator.navController.navigate(
                        mortgageNewDepositFragment,
                        args,
                        navOptions.build()
                    )
                } else {
                    val args = Bundle()
                    val parameter = MortgageDepositListParameter()
                    parameter.depositList = depositList
                    // The list travels to the list screen as a parcelable parameter under the key
                    // NaviParameter.
                    args.putParcelable("NaviParameter", parameter)
                    val pendingNavigator = NavigationHelper.forFragment(fragment)
                    pendingNavigator.navController.navigate(R.id.mortgageDepositListFragment, args, navOptions.build())
                }
                // This runs after either navigation, so the shared view handler is refreshed
                // whichever screen was opened.
                val viewHandler = ViewHandlerHolder.viewHandler
                viewHandler.refresh()
            }
        }
        viewModel.initDesposit(requireContext, fragmentManager, callback)
    }
}

/** The asset management tab's deposit reader (the same component view model as the home's). */
private val AssetManagementTopFragment.mInitialDepositViewModel get() = initialDepositViewModel
