/*
 * Keeps the history screen's tab buttons and its isLoading22 flag in step with the page shown in a
 * ViewPager2. Each page selection stores the index in the view model, checks the matching tab and
 * sets the flag.
 */
package app.remit.handlers

import androidx.viewpager2.widget.ViewPager2
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment

class HistoryPageChangeListener(val fragment: RemitHistoryListFragment) : ViewPager2.OnPageChangeCallback(){
    override fun onPageScrollStateChanged(state: Int) {
        // nop
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // nop
    }

    override fun onPageSelected(position: Int) {
        // The view model keeps the raw position, not the pageNo derived below.
        fragment.viewModel.pageIndex = position

        // first page is the history tab, every other page the payment history tab
        val pageNo = if (position == 0) 1 else 0

        when (pageNo) {
            1 -> {

                fragment.mHistoryTab.isChecked = true

                fragment.viewModel.isLoading22.value = true
            }

            0 -> {

                fragment.mPaymentHistoryTab.isChecked = true

                fragment.viewModel.isLoading22.value = false
            }
        }

    }
}
