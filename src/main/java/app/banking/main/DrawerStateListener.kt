/*
 * Reacts to the navigation drawer moving. It keeps the shared drawer-open flag and the cache's
 * time tracker in step, refreshes the menu data on open, and forwards slide progress to the drawer
 * handler and the optional slide listener.
 */
package app.banking.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.bank.info.AccountInfoCache
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

internal class DrawerStateListener(
    private val activity: MainActivity,
) : DrawerLayout.DrawerListener {
    override fun onDrawerClosed(drawerView: View) {
        with(AccountInfoCache.instance.tracker) {
            currentTime = previousTime
        }
        // skipDrawerCloseReset suppresses the reset for one close only and is cleared here,
        // leaving isDrawerOpen as it was.
        if (ViewHandlerHolder.skipDrawerCloseReset) {
            ViewHandlerHolder.skipDrawerCloseReset = false
        } else {
            ViewHandlerHolder.isDrawerOpen = false
        }
        // Fails fast if the drawer handler was never initialised.
        ViewHandlerHolder.drawerHandler
    }

    override fun onDrawerOpened(drawerView: View) {
        ViewHandlerHolder.isDrawerOpen = true
        AccountInfoCache.instance.tracker.updateTime(20L, true)
        // The menu's data (the name, the accounts its entries look up) as stored now.
        activity.viewModel.loadData()
        val menuAdapter = activity.menuAdapter
        activity.mAccountsFundsLoginViewModel.isUsed()
        menuAdapter.refreshArrowIcon()
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        ViewHandlerHolder.drawerHandler.setOpacity(slideOffset)
        // Any offset above zero, even a slightly open drawer, counts as decline; only a fully
        // closed drawer at 0 calls onAccept.
        if (slideOffset > 0.0f) {
            ViewHandlerHolder.drawerSlideListener?.onDecline()
        } else {
            ViewHandlerHolder.drawerSlideListener?.onAccept()
        }
    }

    override fun onDrawerStateChanged(status: Int) {}
}
