/*
 * Lists SelectItem rows for the selection fragment and marks the one at the view model's selected
 * position. When attached, the adapter fills displayItems from items and colors every icon through
 * highlightSelected. Each bind sets checked from the same position and attaches an
 * ItemClickListener that carries the row's position. highlightSelected can also be called later to
 * recolor the icons without attaching again.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.databinding.AccountItemBinding
import app.dialog2.LoadingDrawable
import compat.ColorResources
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment

class CtrTelMailSelectAdapter(
    items: ArrayList<SelectItem>,
    val fragment: CTRTelMailSelectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<SelectItem> = items

    /**
     * Holds the same item objects as items and is filled only on attach, so highlightSelected
     * changes nothing before then.
     */
    val displayItems = ArrayList<SelectItem>()

    /**
     * Builds a new LoadingDrawable for each item. Example: selectedIndex 2 over four items colors
     * item 2 with list_select_background_alpha and items 0, 1 and 3 with bg_app; an index outside
     * the list leaves every item on bg_app.
     */
    fun highlightSelected(selectedIndex: Int) {
        for ((index, item) in displayItems.withIndex()) {
            val loadingDrawable = LoadingDrawable(fragment.requireContext())
            if (index == selectedIndex) {
                loadingDrawable.setColor(
                    ColorResources.ColorCompat.getColor(
                        fragment.requireContext(),
                        R.color.list_select_background_alpha
                    )
                )
            } else {
                loadingDrawable.setColor(
                    ColorResources.ColorCompat.getColor(
                        fragment.requireContext(),
                        R.color.bg_app
                    )
                )
            }
            item.icon.set(loadingDrawable)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        displayItems.clear()
        displayItems.addAll(items)
        highlightSelected(fragment.requireViewModel().getSelectedPosition())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_ctr_tel_mail_select_item, parent, false)
        return SelectViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as SelectViewHolder
        // The position is read on every bind, so rebinding a row after the position changes
        // updates its checked state.
        val selectedIndex = fragment.requireViewModel().getSelectedPosition()
        val item = items[position]
        item.checked.set(selectedIndex == position)
        vh.binding?.item = item

        vh.binding?.root?.setOnClickListener(ItemClickListener(this, position, 12))

    }

    class SelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AccountItemBinding? = DataBindingUtil.bind(view)
    }
}
