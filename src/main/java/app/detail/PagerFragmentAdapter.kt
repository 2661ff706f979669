/*
 * Hands a ViewPager2 a fixed, caller-built list of fragments, one page per entry.
 */
package app.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
        fragments: List<Fragment>,
        lifecycle: Lifecycle,
        fm: FragmentManager
) : FragmentStateAdapter(fm, lifecycle) {

    val fragments: List<Fragment> = fragments

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own instance for the position instead of building a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
