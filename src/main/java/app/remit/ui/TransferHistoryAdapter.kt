/*
 * Lists TransferItem rows for TPPPaperlessTransferHistoryListFragment, binding each item to its
 * row and setting the click on the row's itemGroup through the contentsLayout extension. On attach
 * it copies the items into itemsCopy and gives each a LoadingDrawable. The colour is
 * list_select_background_alpha at the fragment view model's selectedIndex and
 * list_default_background elsewhere. The copy shares item objects with the list passed in, so
 * those icons are the ones the bound rows hold.
 */
package app.remit.ui

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitledRadioBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment

class TransferHistoryAdapter(dataSet: ArrayList<TransferItem>, val fragment: TPPPaperlessTransferHistoryListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same list object as dataSet, not a copy, so changes the caller makes to dataSet are seen
     * by getItemCount and onBindViewHolder.
     */
    private val items = dataSet
    val itemsCopy = ArrayList<TransferItem>()

    inner class TransferHistoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding: TitledRadioBinding = DataBindingUtil.bind(view)!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        itemsCopy.clear()
        itemsCopy.addAll(items)

        // The !! throws if selectedIndex is unset; unlike the declaration adapters, binding here
        // never touches the item's selected flag.
        val position = fragment.viewModel.selectedIndex.value!!
        for ((index, value) in itemsCopy.withIndex()){

            val magic = LoadingDrawable(fragment.context!!)
            if (index != position){
                magic.color = ContextCompat.getColor(fragment.context!!, R.color.list_default_background)
            } else {
                magic.color = ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha)
            }
            value.icon.set(magic)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TransferHistoryViewHolder
        val item: TransferItem = items[position]
        val binding =  viewHolder.binding

        binding.item = item
        // The click is set on contentsLayout (itemGroup) rather than on the row root.
        binding.contentsLayout.setOnClickListener(ItemClickListener(this, position, 12))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_paperless_transfer_history_list, parent, false)
        return TransferHistoryViewHolder(view)
    }
}

/** The row's clickable group (itemGroup) under the name this adapter sets the click on. */
private val TitledRadioBinding.contentsLayout get() = itemGroup
