/*
 * Answers the view handler's back request by popping the back stack of the navigation controller
 * reached through the held history-list fragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import handler.ViewHandler
import app.dialog2.NavigationHelper as FragmentNavigator

internal class NavigateBackCallback(
    private val fragment: RemitHistoryListFragment
) : ViewHandler.ViewHandlerCallback {

    override fun onBack() {
        FragmentNavigator.forFragment(fragment).navController.popBackStack()
    }
}
