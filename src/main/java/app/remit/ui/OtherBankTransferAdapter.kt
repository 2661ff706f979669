/*
 * Shows FormState items as selectable rows whose avatar colour and agreed flag follow the view
 * model's selectedIndex. On attach the items are copied into displayedItems and each avatar gets a
 * drawable coloured for selected or default. On each bind the agreed flag is recomputed from
 * selectedIndex and a click listener is set. setItems swaps the rows and redraws them, but only
 * attach sets avatars.
 */
package app.remit.ui

import address.list.CellClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioTextItemBinding
import app.dialog2.LoadingDrawable
import app.screen.state.FormState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment

class OtherBankTransferAdapter(val items: List<FormState>,
                               val fragment: OtherBankTransferFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class OtherBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<RadioTextItemBinding>(view) !!
    }

    /**
     * Starts empty, so getItemCount reports 0 until the adapter is attached or setItems runs.
     */
    internal var displayedItems = ArrayList<FormState>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clearing first keeps a second attach from duplicating the rows.
        displayedItems.clear()
        displayedItems.addAll(items)
        // Must be non-null, or the !! throws.
        val selectedIndex = fragment.mViewModel.selectedIndex.value!!
        displayedItems.forEachIndexed { index, item ->
            var loading = LoadingDrawable(fragment.context!!)
            if(index == selectedIndex) {
                loading.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
            } else {
                loading.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_default_background))
            }
            // The drawable is set on the FormState object itself, which is shared with the items
            // list.
            item.avatar.set(loading)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OtherBankViewHolder
        val item = displayedItems[position]
        // For example, with selectedIndex 2 only the row at position 2 has agreed set to true on
        // this bind.
        item.agreed.set(fragment.mViewModel.selectedIndex.value!! == position)
        val binding = viewHolder.binding
        binding.item = item
        // The listener is given this adapter and the position fixed at bind time.
        binding.root.setOnClickListener(CellClickListener(this, position, 8))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_other_bank_transfer_list_item, parent, false)
        return OtherBankViewHolder(view)
    }

    override fun getItemCount() = displayedItems.size

    /** Shows [newItems] in place of the rows shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<FormState>) {
        displayedItems.clear()
        displayedItems.addAll(newItems)
        // The whole list is redrawn, because no finer change information is passed.
        notifyDataSetChanged()
    }
}
