/*
 * Carries out ViewHandler requests against MainActivity: it toggles the navigation layout, locks
 * or opens the drawer, shows menu dialogs and the blur overlay, and opens a URL in
 * ChromeTabActivity. A back press closes an open drawer first and only otherwise goes to the
 * listener. On resume the drawer is unlocked, and when HandlerRegistry's offline or testing flag
 * is set, the main screen is reset through the registry's view handler.
 */
package app.banking.flow

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.account.model.AccountCache
import app.banking.flow.handler.HandlerRegistry
import handler.ViewHandler
import app.util.SessionState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class MainActivityViewHandler(private val activity: MainActivity): ViewHandler {
    override fun showNavigation() {
        activity.findViewById<ConstraintLayout>(R.id.layout_navigation)
            .visibility = View.VISIBLE
    }

    override fun resetMainScreen() {
        activity.drawerLayout.openDrawer(GravityCompat.START)
        activity.viewModel.loadAccountName()
        activity.mAccountsFundsLoginViewModel.checkFunds()
        // checkFunds is called a second time here, and its result decides whether the menu arrow
        // is visible.
        activity.menuAdapter.setArrowVisible(activity.mAccountsFundsLoginViewModel.checkFunds())
        AccountCache.instance.viewModelHolder.setCurrentAmount(20L, true)
    }

    override fun handleBack(backController: ViewHandler.ViewHandlerListener) {
        val drawerLayout = activity.drawerLayout
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            val viewModelHolder = AccountCache.instance.viewModelHolder
            // Closing the drawer with back restores currentAmount to initialAmount, undoing the 20
            // set when the main screen was reset.
            viewModelHolder.currentAmount = viewModelHolder.initialAmount
        } else {
            backController.proceedBack()
        }
    }

    override fun openHome() {
        activity.blurRootLayout()
    }

    override fun openAccounts() {
        activity.showMenuDialog()
    }

    override fun onResume() {
        HandlerRegistry.viewHandler.unlockDrawer()
        // A testing flag is turned into the offline flag and then cleared, so isTesting=true and
        // isOffline=false become isOffline=true and isTesting=false before the reset.
        if(HandlerRegistry.isOffline || HandlerRegistry.isTesting) {
            if(HandlerRegistry.isTesting) {
                HandlerRegistry.isOffline = true
            }
            HandlerRegistry.isTesting = false
            HandlerRegistry.viewHandler.resetMainScreen()
        }
    }

    override fun unlockDrawer() {
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onRefresh() {
        activity.removeBlurOverlay()
    }

    override fun hideNavigation() {
        activity.findViewById<ConstraintLayout>(R.id.layout_navigation)
            .visibility = View.GONE
    }

    override fun lockDrawer() {
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun showPrivacyPolicy() {
        activity.privacyDelegate.onResume(activity)
    }

    override fun dismissDialog() {
        activity.menuDialog.dismiss()
    }

    override fun openChromeTab(urlStr: String) {
        SessionState.isSyncing = true
        val chromeTabIntent = Intent(activity, ChromeTabActivity::class.java)
        chromeTabIntent.putExtra("CHROME_TAB_URL", urlStr)
        // The URL travels under the CHROME_TAB_URL extra, and request code 1000 marks this launch
        // when its result returns.
        activity.startActivityForResult(chromeTabIntent, 1000)
    }
}
