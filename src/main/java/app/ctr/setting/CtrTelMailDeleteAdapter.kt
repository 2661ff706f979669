/*
 * Lists DeleteSelectItem rows for the delete selection fragment and marks the one at the view
 * model's currentIndex. When the adapter is attached, it copies items into displayItems and gives
 * every item a new LoadingDrawable: the highlight color for the selected index and the app
 * background for the rest. Each bind sets the row's checked flag from the same index and makes a
 * click on the row report its position through ItemClickListener.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBinding
import app.download.ItemClickListener
import app.dialog2.LoadingDrawable
import compat.ColorResources
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment

class CtrTelMailDeleteAdapter(
    items: ArrayList<DeleteSelectItem>,
    val fragment: CTRTelMailDeleteSelectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<DeleteSelectItem> = items

    /**
     * Holds the same item objects as items, so icons set through this list appear when items are
     * bound.
     */
    val displayItems = ArrayList<DeleteSelectItem>()

    /**
     * Colors are chosen only here, so a later change to currentIndex leaves the icons as they are
     * until the adapter is attached again. Example: with three items and currentIndex 1, item 1
     * gets list_select_background_alpha, and items 0 and 2 get bg_app.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        displayItems.clear()
        displayItems.addAll(items)
        val selectedIndex = fragment.mViewModel.currentIndex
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_ctr_tel_mail_delete_item, parent, false)
        return DeleteSelectViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as DeleteSelectViewHolder
        val selectedIndex = fragment.mViewModel.currentIndex
        val item = items[position]
        item.checked.set(selectedIndex == position)
        vh.binding?.item = item

        vh.binding?.root?.setOnClickListener(ItemClickListener(this, position, 14))

    }

    class DeleteSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RadioItemBinding? = DataBindingUtil.bind(view)
    }
}
