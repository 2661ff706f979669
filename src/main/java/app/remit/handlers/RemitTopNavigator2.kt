/*
 * Handles back presses on the remit top screen by posting a callback to the shared view handler.
 * That callback's onBack clears the navigating flag, resets the shared step index and navigates to
 * the current balance screen.
 */
package app.remit.handlers

import android.os.Bundle
import app.state2.SharedUiState
import app.dialog2.NavigationHelper
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R

class RemitTopNavigator2(
    val fragment: AtmTransactionQrFragment
) : BackPressCallback {

    override fun onBackPressed() {
        ViewHandlerHolder.viewHandler.post(NavigateCallback(fragment))
    }

    class NavigateCallback(
        val fragment: AtmTransactionQrFragment
    ) : ViewHandler.ViewHandlerCallback {

        override fun onBack() {
            ViewHandlerHolder.navigating = false

            // only makes sure SharedUiState is loaded before the call below
            SharedUiState.stepIndex
            // The step index is reset before navigating, and the navigation passes an empty Bundle
            // and no options.
            SharedUiState.resetStepIndex()

            NavigationHelper.forFragment(fragment)
                .navController
                .navigate(R.id.action_remitTopFragment_to_currentBalanceFragment, Bundle(), null)
        }

    }

}
