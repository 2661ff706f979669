package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import handler.ViewHandler
import app.ui.base.FragmentNavigator

/**
 * Lets the view handler pop the given fragment off its navigator's back stack.
 */
internal class NavigateBackCallback(
    private val fragment: RemitHistoryListFragment
) : ViewHandler.ViewHandlerListener {

    override fun onAction() {
        FragmentNavigator.findNavigator(fragment).popBackStack()
    }
}
