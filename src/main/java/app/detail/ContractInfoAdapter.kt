/*
 * Shows the contract list rows in a RecyclerView. Each position's ContractInfoItem is pushed into
 * the row's data binding, the bottom divider is hidden only under the last row, and taps are
 * routed to ContractItemClickListener.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment

class ContractInfoAdapter(  // 契約情報一覧
        val items: List<ContractInfoItem>,
        val fragment: MortgageDepositListFragment
) : RecyclerView.Adapter<ContractInfoAdapter.ContractInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractInfoViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_contract_info, parent, false)

        return ContractInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContractInfoViewHolder, position: Int) {

        // The item goes in as binding variable 4, and executePendingBindings applies it now so a
        // recycled row never shows the previous item for a frame.
        holder.binding.setVariable(4, items[position])
        holder.binding.executePendingBindings()

        // Both branches are needed because holders are recycled: a holder that last showed the
        // final row would keep its divider hidden if reused at position 0.
        if (position == items.size - 1) {
            holder.dividerBottom.visibility = View.GONE
        } else {
            holder.dividerBottom.visibility = View.VISIBLE
        }

        holder.itemLayout.setOnClickListener(ContractItemClickListener(this, items[position], 0))
    }

    override fun getItemCount() = items.size

    inner class ContractInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        val itemLayout: LinearLayout = itemView.findViewById(R.id.item_layout)
        val dividerBottom: View = itemView.findViewById(R.id.divider_bottom)
    }
}
