/*
 * Keeps the screen's radio tab buttons in step with the ViewPager2 page. Each selected page is
 * first stored in the shared UI state, then the matching button is checked. Which button matches
 * depends on whether the middle tab is shown; with it hidden, page 1 belongs to the last button.
 */
package app.remit.handlers

import androidx.viewpager2.widget.ViewPager2
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import app.state2.SharedUiState

class RemitTopPageChangeListener(
    private val fragment: RemitTopMainFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Scroll progress needs no handling; only the final page selection matters.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        SharedUiState.setSelectedPage(position)

        // Check the tab button that matches the selected page
        if (fragment.viewModel.isMiddleTabShown.value == true) {
            // A position outside 0 to 2 checks no button and leaves the current one as it is.
            when (position) {
                0 -> fragment.binding.firstTabButton.isChecked = true
                1 -> fragment.binding.middleTabButton.isChecked = true
                2 -> fragment.binding.lastTabButton.isChecked = true
            }
        } else {
            // With two pages, the second page maps to the last button, for example position 1
            // checks lastTabButton.
            when (position) {
                0 -> fragment.binding.firstTabButton.isChecked = true
                1 -> fragment.binding.lastTabButton.isChecked = true
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

// The screen's names for its pages' radio buttons (remit, CTR, ATM QR), its view model and the
// selected page kept in SharedUiState.selectedIndex.
private val app.binding.RemitTopMainBinding.firstTabButton get() = radioFirst
private val app.binding.RemitTopMainBinding.middleTabButton get() = radioSecond
private val app.binding.RemitTopMainBinding.lastTabButton get() = radioThird
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel.isMiddleTabShown get() = isVisible
/**
 * The position is written into selectedIndex.value, so anything observing it sees the new page.
 */
private fun SharedUiState.setSelectedPage(position: Int) { selectedIndex.value = position }
