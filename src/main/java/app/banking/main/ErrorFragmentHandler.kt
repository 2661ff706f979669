/*
 * Shows a generic error dialog over the main activity. Before that, it clears the balances of the
 * visible screen when that screen is the current balance screen. The dialog's cancel path clears
 * the session, marks the app unauthenticated and terminates the process, while confirming changes
 * nothing.
 */
package app.banking.main

import app.callbacks.ErrorFragmentCallbacks
import app.text.format.AppState
import app.text.format.AppStatus
import app.bank.info.MortgageInfo
import ui.UtilDialogFragment
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlin.system.exitProcess

class ErrorFragmentHandler(
    private val activity: MainActivity
) : ErrorFragmentCallbacks {
    // ================== エラー処理 ==================

    override fun showErrorAndRefresh(mortgageInfo: MortgageInfo?, title: String?) {
        // 表示中のFragmentを取得
        val navHostFragment = activity.supportFragmentManager.primaryNavigationFragment
        // The visible screen is taken as the last child of the primary navigation fragment. last()
        // throws if that child list is empty, while a missing host yields null and skips the
        // refresh.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments
            ?.last()

        // 現在のFragmentのリフレッシュ（CurrentBalanceFragmentのみ）
        if (currentFragment is CurrentBalanceFragment) {
            currentFragment.refresh()
        }

        val dialog = UtilDialogFragment(
            activity.getString(R.string.error_title),
            activity.getString(R.string.error_common),
            activity.getString(R.string.ok),
            listener = ErrorExitCallback(activity)
        )
        dialog.show(activity.supportFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * エラー時 → アプリ終了
     */
    class ErrorExitCallback(val activity: MainActivity) : UtilDialogFragment.DialogListener {

        override fun onConfirm() {
            return
        }

        override fun onCancel() {
            AppState.clearSessionFields()
            AppState.appStatus = AppStatus.UNAUTHENTICATED
            activity.finish()
            // exitProcess(0) ends the process and does not return, so nothing after finish runs.
            exitProcess(0)
        }
    }
}

/** Refreshes the shown current balance screen after an error: its balances are cleared. */
private fun CurrentBalanceFragment.refresh() = clearBalanceDisplay()
