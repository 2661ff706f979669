package app.remit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * RemitFragmentStateAdapter: It is used for viewPager.
 */
class RemitFragmentStateAdapter(
    private val tabsFragments: List<Fragment>,
    lifecycle: Lifecycle,
    manager: FragmentManager,
) : FragmentStateAdapter(manager, lifecycle) {

    /** createFragment: This is used for to create fragment.
     *  @param position: is represent position of a fragment.
     */

    override fun createFragment(position: Int): Fragment {

        // Returns the instance already held in the list. Position runs from 0 until getItemCount,
        // so the index stays in range.
        return tabsFragments[position]
    }


    /**
     * getItemCount: Here we return the number off tab Fragments.
     */

    override fun getItemCount(): Int {

        // One page per fragment in the list.
        return tabsFragments.size
    }

}
