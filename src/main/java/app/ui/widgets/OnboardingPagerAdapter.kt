/*
 * Feeds a ViewPager2 a page count fixed at construction, and every page is an AccountFragmentBase.
 */
package app.ui.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.overdraft.ui.AccountFragmentBase

class OnboardingPagerAdapter(private val pageCount: Int,
                             lifecycle: Lifecycle,
                             fragmentManager: FragmentManager)
  : FragmentStateAdapter(fragmentManager, lifecycle) {

  override fun getItemCount(): Int {
    return pageCount
  }

  /**
   * Position is ignored, so each call returns a new instance of the same fragment.
   */
  override fun createFragment(position: Int): Fragment {
    return AccountFragmentBase()
  }
}
