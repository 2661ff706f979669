/*
 * Binds CTRRemitHistoryListItem entries into four row layouts, chosen by each item's iconResId
 * value. On attach, the adapter copies items into shownItems and gives each item a new background
 * drawable in the bg_app colour. Binding then sets the item on the row's layout and installs a
 * click listener that carries the adapter, the position and a fixed code for that kind of row.
 */
package app.click

import app.analytics.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CTRRemitHistoryListBinding
import app.binding.CtrRemitHistoryItemBinding
import app.binding.CtrRemitHistoryItemBinding2
import app.binding.RemitHistoryItemBinding2
import address.list.CellClickListener
import compat.ColorResources
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment
import app.download.ItemClickListener as AdapterItemClickListener
import app.view.ViewInflater as HashUtil

class CTRRemitHistoryListAdapter(
    val callbacks: AnalyticsTracker,
    val items: List<CTRRemitHistoryListItem>,
    val fragment: CTRRemitHistoryListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled on attach with the same objects as items, not copies, so the drawables set through it
     * are visible through items too.
     */
    val shownItems = ArrayList<CTRRemitHistoryListItem>()

    /**
     * The count comes from items, not from shownItems, so rows can be counted before the first
     * attach.
     */
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The unchecked cast throws if iconResId holds anything but an Int. The Int returned is
        // the viewType that onCreateViewHolder switches on.
        return items[position].iconResId.value as Int
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView (recyclerView)
        // Runs on every attach; shownItems is emptied first, so attaching again shows each item once.
        shownItems.clear()
        shownItems.addAll(items)
        shownItems.forEachIndexed { index, viewModel ->
            val icon = AnimationDrawable(fragment.requireContext())
            val drawableColor = if (index == -1) R.color.list_select_background_alpha else R.color.bg_app
            icon.setColor (ColorResources.ColorCompat.getColor(fragment.requireContext(), drawableColor))
            viewModel.iconDrawable.set(icon)
        }
    }

    /**
     * The branch is picked by holder class, not by view type. Each bind sets a new listener, which
     * replaces the one a recycled row had, and the listener keeps the position it had at bind
     * time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is CTRRemitHistoryShowYourBankViewHolder -> {
                val binding = holder.binding
                binding.item = item
                // The last argument is 0 here and 1 for the other-bank row. Both flag-address and
                // list-item rows pass 3, but each uses a different listener class.
                binding.root.setOnClickListener(RemitHistoryClickListener(this, position, 0))
            }
            is CTRRemitHistoryOtherBankViewHolder -> {
                val binding = holder.binding
                binding.item = item
                binding.rootLayout.setOnClickListener(RemitHistoryClickListener(this, position, 1))
            }
            is CTRRemitHistoryFlagAddressViewHolder -> {
                val binding = holder.binding
                binding.item = item
                binding.rootLayout.setOnClickListener(CellClickListener(this, position, 3))
            }
            is CTRRemitHistoryListItemViewHolder -> {
                val binding = holder.binding
                binding.item = item
                binding.layout.setOnClickListener(AdapterItemClickListener(this, position, 3))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 maps to the show-your-bank layout, 1 to the plain list item and 2 to the
        // other-bank layout. Any other value, such as 3 or 7, falls through to the flag-address
        // layout.
        return when (viewType) {
            0 -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_remit_history_list_show_your_bank_item, parent, false)
                CTRRemitHistoryShowYourBankViewHolder(v)
            }
            1 -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_remit_history_list_item, parent, false)
                CTRRemitHistoryListItemViewHolder(v)
            }
            2 -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_remit_history_list_other_bank_item, parent, false)
                CTRRemitHistoryOtherBankViewHolder(v)
            }
            else -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_remit_history_list_flag_address_item, parent, false)
                CTRRemitHistoryFlagAddressViewHolder(v)
            }
        }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. The bound view must carry a
     * data-binding layout of the cast type.
     */
    inner class CTRRemitHistoryShowYourBankViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as CtrRemitHistoryItemBinding2
    }

    inner class CTRRemitHistoryOtherBankViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as RemitHistoryItemBinding2
    }

    inner class CTRRemitHistoryFlagAddressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as CtrRemitHistoryItemBinding
    }

    inner class CTRRemitHistoryListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as CTRRemitHistoryListBinding
    }
}
