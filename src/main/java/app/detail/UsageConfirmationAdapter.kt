/*
 * Shows the usage confirmation rows. Each UsageConfirmationItem is bound to its row, the
 * transaction label is filled from the item's status code, the divider under the last row is
 * hidden, and taps go to UsageClickListener.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listeners.UsageClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositListFragment

class UsageConfirmationAdapter(    // 利用確認一覧
        val items: List<UsageConfirmationItem>,
        val fragment: MortgageDepositListFragment
) : RecyclerView.Adapter<UsageConfirmationAdapter.UsageConfirmationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageConfirmationViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_usage_confirmation, parent, false)

        return UsageConfirmationViewHolder(view)
    }

    override fun onBindViewHolder(holder: UsageConfirmationViewHolder, position: Int) {
        // Bound as variable 4 and applied at once, so recycled rows show this item before drawing.
        holder.binding.setVariable(4, items[position])
        holder.binding.executePendingBindings()

        // Both branches are needed for recycled holders; only the final row loses its divider.
        if (position == items.size - 1) {
            holder.dividerBottom.visibility = View.GONE
        } else {
            holder.dividerBottom.visibility = View.VISIBLE
        }

        val usageStatus = items[position].usageStatus.value

        // Status codes map to strings: "1" to start refund, "2" to handling change and "3" to
        // deposit input. Any other value, including null, blanks the label, which also clears text
        // left by a recycled row.
        when (usageStatus) {
            "1"-> holder.transactionLabel.text = fragment.getString(R.string.start_refund)
            "2"-> holder.transactionLabel.text = fragment.getString(R.string.handling_change)
            "3"-> holder.transactionLabel.text = fragment.getString(R.string.deposit_input)
            else-> holder.transactionLabel.text = ""
        }

        // The listener is rebuilt on each bind with 1, this adapter and the row's item.
        holder.itemLayout.setOnClickListener(UsageClickListener(1, this, items[position]))
    }

    override fun getItemCount() = items.size

    inner class UsageConfirmationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        val itemLayout: LinearLayout = itemView.findViewById(R.id.item_layout)
        val transactionLabel: TextView = itemView.findViewById(R.id.lbl_utilization_transaction)
        val dividerBottom: View = itemView.findViewById(R.id.divider_bottom)
    }
}
