/*
 * Feeds a fixed list of SlideMenuItem objects to a RecyclerView. It inflates one data-bound row
 * per item and hands each item to its row's binding. refreshArrowIcon puts the right-arrow
 * drawable and a margin-based scale on the eighth item, when the list has one, and then rebinds
 * every row.
 */
package app.ui.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.custom.SlideMenuItem

class SlideMenuAdapter(
    private val context: Context,
    private val items: List<SlideMenuItem>
) : RecyclerView.Adapter<SlideMenuAdapter.SlideMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideMenuViewHolder {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_slide_menu_item, parent, false)
        return SlideMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlideMenuViewHolder, position: Int) {
        val slideMenuItem = items[position]
        holder.binding.apply {
            setVariable(4, slideMenuItem)
            // Applying the binding immediately keeps a recycled row from briefly showing its
            // previous item.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    /** [refreshArrowIcon] under the main activity's name for it. */
    internal fun refreshMenu() = refreshArrowIcon()

    internal fun refreshArrowIcon() {
        // リストの8番目に矢印アイコンを設定する
        if (items.size > 7) {
            items[7].let {
                it.background.value =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_arrow_right
                    )
                it.scale.value = context.resources.getDimension(R.dimen.margin_2)
            }
            // Every row is rebound, so the changed item picks up its new values.
            notifyDataSetChanged()
        }
    }

    class SlideMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws if the inflated layout is not a data-binding layout.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
    }
}
