/*
 * Drives the slide menu button from the drawer's slide offset, stored on the fragment.
 */
package app.home.callbacks

import handler.ViewHandlerHolder.DrawerSlideHandler as MemberScopeBase
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

class SlideOffsetListener(private val fragment: CurrentBalanceFragment) : MemberScopeBase {
    override fun setOpacity(opacity: Float) {
        fragment.slideOffset = opacity
        // Mirroring flips only near the ends: 0.996 sets it, and 0.5 keeps the last state.
        when {
            opacity.toDouble() >= 0.995 -> fragment.slideMenuButton.setMirrored(true)
            opacity.toDouble() <= 0.005 -> fragment.slideMenuButton.setMirrored(false)
        }
        fragment.slideMenuButton.setProgress(fragment.slideOffset)
    }
}
