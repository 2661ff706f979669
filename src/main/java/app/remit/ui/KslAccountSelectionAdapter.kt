/*
 * Shows a list of PageState cards: each row inflates one item layout, binds its PageState through
 * data binding, and hands row clicks to a CellClickListener built from this adapter and the row's
 * position.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import address.list.CellClickListener
import app.binding.ItemCardBinding
import app.screen.state.PageState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment

class KslAccountSelectionAdapter(
    list: ArrayList<PageState>,
    val fragment: KSLAccountSelectionFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Holds the same list object that was passed in, not a copy.
     */
    val items: List<PageState> = list

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.fragment_ksl_account_selection_item,
            parent,
            false
        )
        return AccountSelectionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    )
    {
        // The cast holds because onCreateViewHolder only ever creates AccountSelectionViewHolder.
        holder as AccountSelectionViewHolder
        val pageState = items[position]
        with(holder.binding) {
            item = pageState
            // The position is captured at bind time, so the listener keeps it until this row is
            // bound again.
            itemLayout.setOnClickListener(CellClickListener(this@KslAccountSelectionAdapter, position, 7))
        }
    }

    class AccountSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null when the view has no data binding, and the !! then
         * throws.
         */
        val binding: ItemCardBinding =
            DataBindingUtil.bind<ItemCardBinding>(itemView)!!
    }
}
