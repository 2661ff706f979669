/*
 * Keeps the history screen's tabs and view-model state in step with the ViewPager2 page. Page 0
 * checks the payment-history tab and sets visible to true, and any other page checks the
 * message-list tab and sets it to false.
 */
package app.ctr.callbacks

import androidx.viewpager2.widget.ViewPager2
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment

class HistoryPageChangeListener(private val fragment: CTRHistoryListFragment) :
        ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.viewModel.pageIndex = position
        val isFirstPage = position == 0
        if (isFirstPage) {
            fragment.tabPaymentHistory.setChecked(true)
            fragment.viewModel.visible.value = true
        } else if (!isFirstPage) {
            fragment.tabMessageList.setChecked(true)
            fragment.viewModel.visible.value = false
        }
    }

    /**
     * Scroll progress and scroll state changes are ignored; only the selected page matters.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

}
