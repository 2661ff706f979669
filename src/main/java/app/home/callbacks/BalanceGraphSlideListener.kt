/*
 * Drives the graph screen's menu button from the drawer slide offset, storing the offset on the
 * fragment and passing it on as the button's progress.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment
import handler.ViewHandlerHolder.DrawerSlideHandler as BaseGraphFragmentSlide

class BalanceGraphSlideListener(private val fragment: BalanceGraphFragment) :BaseGraphFragmentSlide {
    override fun setOpacity(value: Float) {
        fragment.scrollOffset = value
        // Mirroring changes only near the ends. For example, 0.997 mirrors, 0.003 unmirrors, and
        // 0.5 keeps the last state.
        if (value.toDouble() >= 0.995) {
            fragment.slideMenuButton.setMirrored(true)
        } else if (value.toDouble() <= 0.005) {
            fragment.slideMenuButton.setMirrored(false)
        }
        fragment.slideMenuButton.setProgress(fragment.scrollOffset)
    }
}
