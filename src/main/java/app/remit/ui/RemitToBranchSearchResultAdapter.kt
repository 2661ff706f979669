/*
 * Shows branch search results as CardItemModel rows through RadioOptionItemBinding2 and marks the
 * one at the view model's selectedIndex. That property is the extension at the end of this file,
 * which reads branchIndex. Attaching copies searchItems into attachedItems and gives each copy a
 * LoadingDrawable icon tinted with the selected or default color. Both the count and binding read
 * attachedItems, so rows added to searchItems after attach are not shown until the list attaches
 * again. Each bind sets the visible flag true only on the selected row.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import address.list.CellClickListener
import app.binding.RadioOptionItemBinding2
import app.dialog2.LoadingDrawable
import app.screen.state.CardItemModel
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment

class RemitToBranchSearchResultAdapter(
    val searchItems: ArrayList<CardItemModel>,
    val fragment: RemitToBranchSearchResultFragment?
) : RecyclerView.Adapter<RemitToBranchSearchResultAdapter.ItemHolder>(){

    val attachedItems = ArrayList<CardItemModel>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding: RadioOptionItemBinding2 = DataBindingUtil.bind(view)!!
    }

    override fun getItemCount(): Int = attachedItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedItems.clear()
        attachedItems.addAll(searchItems)
        // fragment!! and value!! throw if the fragment is missing or no branch index is set. The
        // result is compared against every row index below.
        val index = fragment!!.getViewModel().selectedIndex.value!!.toInt()
        // highlight the row that is selected in the view model
        attachedItems.forEachIndexed { idx, item ->
            val shadowDrawable = LoadingDrawable(fragment.context!!)
            if (idx == index) {
                shadowDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
            } else {
                shadowDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_default_background))
            }
            item.icon.set(shadowDrawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_remit_to_branch_search_result_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Read from the attach-time copy, the same list getItemCount counts.
        val item = attachedItems[position]
        // With branchIndex 0, only the first result's visible flag is true. Every other row is
        // reset to false on its bind.
        item.visible.set(
            fragment!!.getViewModel().selectedIndex.value!!.toInt() == position
        )
        holder.binding.viewModel = item
        holder.binding.root.setOnClickListener(CellClickListener(this, position, 11));
    }


}

/** The selected branch's row ([branchIndex]). */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel.selectedIndex get() = branchIndex
