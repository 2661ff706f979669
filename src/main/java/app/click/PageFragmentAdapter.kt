/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 and uses each fragment's hashCode as
 * its stable item id.
 */
package app.click

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dialog2.BaseFragment

class PageFragmentAdapter(
  val fragments: List<BaseFragment>,
  lifecycle: Lifecycle,
  manager: FragmentManager
) : FragmentStateAdapter(manager, lifecycle) {
  /**
   * Computed once; fragments with equal hash codes would share an id.
   */
  val itemIds: ArrayList<Long> = fragments.map { it.hashCode().toLong() }.toCollection(ArrayList())

  override fun getItemCount(): Int {
    return fragments.size
  }

  override fun getItemId(position: Int): Long {
    return itemIds[position]
  }

  override fun containsItem(itemId: Long): Boolean {
    return itemIds.contains(itemId)
  }

  /**
   * Returns the existing instance, so each page keeps the same fragment object.
   */
  override fun createFragment(position: Int): Fragment {
    return fragments[position]
  }
}
