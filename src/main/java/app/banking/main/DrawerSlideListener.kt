package app.banking.main

import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class DrawerSlideListener(private val mActivity: MainActivity, drawerLayout: DrawerLayout) : ActionBarDrawerToggle(mActivity, drawerLayout, 0, 0) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The toggle moves its arrow with slideOffset clamped to 0..1; with its slide animation
        // off, it keeps the arrow at 0.
        super.onDrawerSlide(drawerView, slideOffset)
        // Shift the main content along with the opening drawer
        val moveFactor = drawerView.width * slideOffset
        // With a 300 px wide drawer at offset 0.5, the main content shifts 150 px.
        this.mActivity.binding.mainContent.translationX = moveFactor
    }
}
