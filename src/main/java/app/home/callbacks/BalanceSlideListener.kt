package app.home.callbacks

import handler.ViewHandlerHolder.DrawerSlideHandler
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment

/** The summary screen's menu arrow follows the drawer's slide, as the graph screen's does. */
class BalanceSlideListener(private val fragment: BalanceSummaryFragment) : DrawerSlideHandler {
    override fun setOpacity(opacity: Float) {
        // Mirroring changes only near the ends; values in between keep the last orientation.
        if (opacity.toDouble() >= 0.995) {
            fragment.slideMenuButton.setMirrored(true)
        } else if (opacity.toDouble() <= 0.005) {
            fragment.slideMenuButton.setMirrored(false)
        }
        fragment.slideMenuButton.setProgress(opacity)
    }
}
