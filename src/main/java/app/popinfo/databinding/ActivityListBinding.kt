package app.popinfo.databinding

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.wang.avi.AVLoadingIndicatorView

/**
 * View binding of activity_popinfo_list (the notification list): MyPopinfoListActivity looks the
 * views up itself and hands them over in layout order; the root is also the content layout.
 */
class ActivityListBinding(
    private val rootView: ConstraintLayout,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val emptyLoadingDots: AVLoadingIndicatorView,
    @JvmField val popInfoRecycleView: RecyclerView,
    @JvmField val popinfoImgbtnBack: ImageView,
    @JvmField val popinfoListDividerHeader: View,
    @JvmField val popinfoListHeaderLayout: ConstraintLayout,
    @JvmField val popinfoListHeaderTitle: TextView,
    @JvmField val popinfoListLayout: ConstraintLayout,
    @JvmField val tabNotify: RadioButton,
    @JvmField val tabSale: RadioButton,
    @JvmField val tabSelect: RadioGroup,
    @JvmField val tvEmpty: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
