/*
 * Acts only on page selection, and only while fragment.isInitialized is false. It moves sortIndex
 * to the selected page and moves the numeric string in errorMessage one step in the same
 * direction.
 */
package app.overdraft.ui

import androidx.viewpager2.widget.ViewPager2
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment

/**
 * ページ遷移リスナー
 */
class OverdraftPageChangeListener(private val fragment: OverdraftDetailListFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // 特に何もしない
    }

    override fun onPageSelected(position: Int) {
        if (!fragment.isInitialized) {
            val viewModel = fragment.mViewModel
            viewModel.apply {
                // For example, with sortIndex 3 and page 2 selected, sortIndex becomes 2 and
                // errorMessage "5" becomes "4". A jump of several pages still changes it by one,
                // and the same page changes nothing.
                if (sortIndex.value!! > position) {
                    sortIndex.value = position
                    errorMessage.value = (errorMessage.value!!.toInt() - 1).toString()
                }

                if (sortIndex.value!! < position) {
                    sortIndex.value = position
                    errorMessage.value = (errorMessage.value!!.toInt() + 1).toString()
                }
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
        // 特に何もしない
    }
}
