package app.banking.main

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

class DrawerSlideListener(private val mActivity: MainActivity, drawerLayout: DrawerLayout) : androidx.appcompat.app.b_2(mActivity, drawerLayout) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // slideOffset is clamped to 0..1 before reaching super.a; when c is false, 0 is always
        // passed.
        if (c) {
            super.a(Math.min(1f, Math.max(0f, slideOffset)))
        } else {
            super.a(0f)
        }
        // Shift the main content along with the opening drawer
        val moveFactor = drawerView.width * slideOffset
        // With a 300 px wide drawer at offset 0.5, the main content shifts 150 px.
        this.mActivity.binding.mainContent.translationX = moveFactor
    }
}
