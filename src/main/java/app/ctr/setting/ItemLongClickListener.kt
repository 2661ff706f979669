package app.ctr.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A long press on a home-setting row's second panel starts dragging that row, through the
 * fragment's ItemTouchHelper; the press is consumed.
 */
class ItemLongClickListener(
    private val adapter: HomeShowingAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.fragment.itemTouchHelper.startDrag(holder)
        return true
    }
}
