/*
 * A ViewPager2 adapter with a page count fixed at construction. Each page is a new
 * BalanceDetailFragment whose selectedIndex is its position, so page 2 gets selectedIndex 2.
 */
package app.download

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.callbacks.BalanceDetailFragment

class TabPagerAdapter(
    private val pageCount: Int,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return BalanceDetailFragment().apply {
            selectedIndex = position
        }
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
