/*
 * Handles back for a MortgageDepositListFragment by popping its whole back stack, dropping repeats
 * within 500 ms of the last recorded click.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import app.dialog2.NavigationHelper
import handler.ViewHandler
import debounce.ClickDebouncer as ClickTimeHolder

class DebouncedClickListener(val fragment: MortgageDepositListFragment) : ViewHandler.ViewHandlerCallback {

    override fun onBack() {
        // 前回の操作から500ms未満の場合は無視する
        val currentTime = System.currentTimeMillis()
        if ((currentTime - ClickTimeHolder.lastClickTime) < 500) {
            return
        }
        // Stamped only when allowed, so ignored taps don't extend the window.
        ClickTimeHolder.lastClickTime = System.currentTimeMillis()
        NavigationHelper.forFragment(fragment).popBackStackAll()
    }
}
