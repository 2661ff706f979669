package pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The walk-through's pages, one per content type. A page is see-through: what it shows is the
 * page's video, played under the pager, so the pager only carries the swipes.
 */
class ContentPagerAdapter(
    private val contents: List<ContentType>,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = contents.size

    override fun createFragment(position: Int): Fragment = ContentPageFragment.newInstance(contents[position])

    /** One transparent page; its content type is kept in the arguments. */
    class ContentPageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

        companion object {
            const val ARG_CONTENT_TYPE = "contentType"

            fun newInstance(type: ContentType): ContentPageFragment = ContentPageFragment().apply {
                arguments = Bundle().apply { putString(ARG_CONTENT_TYPE, type.name) }
            }
        }
    }
}
