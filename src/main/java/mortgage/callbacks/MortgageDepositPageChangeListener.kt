package mortgage.callbacks

import androidx.viewpager2.widget.ViewPager2
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment

class MortgageDepositPageChangeListener(
    private val fragment: MortgageDepositListFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Scroll callbacks do nothing; only a settled page selection updates the stored position and
     * the tab.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Any position other than 0, including one past the last page, checks the use-state tab.
        fragment.mViewModel.selectedPosition = position
        // the first page belongs to the contract tab, every other page to the use-state tab
        when (if (position == 0) 1 else 0) {
            1 -> fragment.contractInfoTab.isChecked = true
            0 -> fragment.utilizationInfoTab.isChecked = true
        }
    }
}
