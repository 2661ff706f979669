/*
 * Opens a mortgage screen from the balance screen. Deposit data is loaded through the shared
 * InitialDepositViewModel. When its callback fires, the code navigates with slide animations. It
 * goes to the new-deposit screen if a deposit without a contract exists, or otherwise to the
 * deposit list carrying the active deposits. Either way it then notifies the shared view handler.
 * The wrapper class starts this suspend call with a given continuation.
 */
package app.home.callbacks

import android.os.Bundle

import androidx.navigation.NavOptions

import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.GetTermDepositsTransactionsItem as MortgageDeposit

suspend fun CurrentBalanceFragment.onMortgageClick() {

    // For specifying animation
    val builder = NavOptions.Builder()
    // Forward navigation slides right to left, and popping back reverses it.
    builder.setEnterAnim(R.anim.slide_from_right)
    builder.setExitAnim(R.anim.slide_to_left)
    builder.setPopEnterAnim(R.anim.slide_from_left)
    builder.setPopExitAnim(R.anim.slide_to_right)

    mInitialDepositViewModel.initDesposit(requireContext(), parentFragmentManager, object : InitialDepositViewModel.ResultCallback {
        override fun onResult(mActiveDeposit: ArrayList<MortgageDeposit>, existNoContractDeposit: Boolean) {
            // The builder is captured, so the options are built only when the callback runs.
            val options = builder.build()
            // A deposit with no contract takes priority, and the active list is not passed on in
            // that case.
            if (existNoContractDeposit) {
                NavigationHelper.from(this@onMortgageClick).navController.navigate(R.id.mortgageNewDepositFragment, Bundle(), options)
            } else {
                val naviParameter = MortgageDepositListParameter()
                naviParameter.depositList = mActiveDeposit
                val args = Bundle()
                // The destination reads the parameter under the key "NaviParameter".
                args.putParcelable("NaviParameter", naviParameter)
                NavigationHelper.from(this@onMortgageClick).navController.navigate(R.id.mortgageDepositListFragment, args, options)
            }
            // This runs after either navigation.
            ViewHandlerHolder.viewHandler.onScreenChanged()
        }
    })
}

/** The form the home's binding launches (a coroutine body class); the completion is not kept. */
class OnMortgageClickCoroutine(private val fragment: CurrentBalanceFragment) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /**
     * This constructor accepts a completion and discards it.
     */
    constructor(fragment: CurrentBalanceFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Calling the suspend lambda with the given continuation starts onMortgageClick.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { fragment.onMortgageClick() } as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)
}
