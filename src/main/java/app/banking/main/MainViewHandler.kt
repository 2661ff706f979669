/*
 * Implements ViewHandler on top of MainActivity, mapping each request to the activity's views,
 * drawer, dialogs and view models. Progress visibility, keyboard hiding and drawer lock mode act
 * directly on the activity, while refreshView goes back through the handler registered in
 * ViewHandlerHolder. Back presses close an open drawer before anything else, and resetScreen
 * reloads account and menu state. Chrome tab requests start ChromeTabActivity for a result.
 */
package app.banking.main

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.bank.info.AccountInfoCache
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.text.format.AppState
import app.ui.menu.ProgressDotsDialog
import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class MainViewHandler(
    private val activity: MainActivity
) : ViewHandler {

    override fun showProgress() {
        activity.binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        activity.binding.progressView.visibility = View.GONE
    }

    override fun hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        val focused = activity.currentFocus ?: return
        val manager = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        manager.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    override fun handleBackPress(callback: ViewHandler.ViewHandlerCallback) {
        when {
            // ドロワーが開いていれば閉じて、前回の時刻に戻す
            activity.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                activity.drawerLayout.closeDrawer(GravityCompat.START)
                val tracker = AccountInfoCache.getInstance().tracker
                // Closing the drawer undoes the tracker's time change, and callback.onBack is not
                // called in this case.
                tracker.currentTime = tracker.previousTime
            }
            else -> callback.onBack()
        }
    }

    override fun refreshView() {
        ViewHandlerHolder.getInstance().viewHandler.unlockDrawer()

        // unlockDrawer and resetScreen are called on the holder's handler, which need not be this
        // instance. The reset runs only when the holder flags isResetNeeded.
        if (ViewHandlerHolder.getInstance().isResetNeeded) {
            ViewHandlerHolder.getInstance().viewHandler.resetScreen()
        }
    }

    override fun resetScreen() {
        activity.drawerLayout.closeDrawers()
        activity.viewModel.loadAccountName()
        activity.mAccountsFundsLoginViewModel.isUsed()
        val menuAdapter = activity.menuAdapter
        activity.mAccountsFundsLoginViewModel.isUsed()
        menuAdapter.refreshArrowIcon()
        AccountInfoCache.getInstance().tracker.tapActivity(20, true)
    }

    /** The header's menu button: the side menu opens (DrawerStateListener then refreshes it). */
    override fun openMenu() {
        activity.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun showMenuDialog() {
        activity.activityHelper.show(
            activity.supportFragmentManager,
            ProgressDotsDialog::class.java.simpleName
        )
    }


    override fun dismissDialog() {
        // Called also when no progress dialog is up (e.g. before the graph's year picker opens), and
        // while its show is still pending, which dismiss cancels.
        if (activity.activityHelper.isAdded || activity.activityHelper.showJob?.isActive == true) activity.activityHelper.dismiss()
    }

    override fun refreshData() {
        activity.refreshData()
    }


    override fun relaunchHome() {
        activity.removeBlur()
    }

    override fun showMessage(message: String) {
        activity.openInvestmentTrustWebView(message)
    }

    override fun lockDrawer() {
        // Locked closed keeps the user from swiping the drawer open until unlockDrawer restores
        // the unlocked mode.
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun unlockDrawer() {
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun showPrivacyPolicy() {
        activity.privacyDelegate.onForeground(activity)
    }

    override fun openChromeTab(urlStr: String) {
        // isFirstLaunch is set before the tab opens. The URL travels as the CHROME_TAB_URL extra,
        // and the result returns to the activity with request code 1000.
        AppState.isFirstLaunch = true
        // ChromeTabActivityに遷移
        val intent = Intent(activity, ChromeTabActivity::class.java).apply {
            putExtra("CHROME_TAB_URL", urlStr)
        }
        activity.startActivityForResult(intent, 1000)
    }
}
