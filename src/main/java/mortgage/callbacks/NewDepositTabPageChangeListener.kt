/*
 * Keeps the new-deposit screen in step with its ViewPager2. Each page selection stores the index
 * in the parent fragment's view model and checks the matching radio button, while scroll callbacks
 * are ignored.
 */
package mortgage.callbacks

import androidx.viewpager2.widget.ViewPager2
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment

class NewDepositTabPageChangeListener(private val fragment: MortgageNewDepositFragment) :
    ViewPager2.OnPageChangeCallback() {

  override fun onPageScrollStateChanged(state: Int) {
    // Empty method
  }

  override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
  ) {
    // Empty method
  }

  override fun onPageSelected(position: Int) {
    fragment.mViewModel.selectedRateIndex = position
    // Page 0 checks the first radio; any other index, such as 1 or 2, checks the second.
    when (position) {
      0 -> {
        fragment.firstRadio.isChecked = true
      }
      else -> {
        fragment.secondRadio.isChecked = true
      }
    }
  }
}
