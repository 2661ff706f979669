/*
 * Sets the header height once, on the first layout pass. The status bar height plus a margin goes
 * into the view model, then the header is laid out again.
 */
package app.banking.main

import android.graphics.Rect
import android.view.ViewTreeObserver
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity

internal class HeaderLayoutListener(
    private val activity: MainActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so that later layout passes do not repeat the work.
        activity.window
            .decorView
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)

        val visibleFrame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val statusBarHeight = visibleFrame.top
        val extra = activity.resources.getDimension(R.dimen.margin_24)
        activity.viewModel
            .balanceAmount
            .value = statusBarHeight + extra
        activity.headerBinding.headerContainer.requestLayout()
    }
}
