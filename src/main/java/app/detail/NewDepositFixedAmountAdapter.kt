/*
 * Lists term-deposit rate rows for the new-deposit screen as a striped table. It binds each
 * TermDepositRateViewModel into one layout and paints the row background from its position.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment

class NewDepositFixedAmountAdapter(
    val items: List<TermDepositRateViewModel>,
    val fragment: MortgageNewDepositFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_new_deposit_fixed_amount, parent, false)
        return FixedAmountViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FixedAmountViewHolder
        val item = items[position]
        holder.binding.setVariable(4, item)
        holder.binding.executePendingBindings()

        // The last row is tested before row 0, so a single-row list gets a bottom corner drawable.
        // Example with three rows: 0 gets bg_app, 1 (odd) list_can_not_select_background, and 2,
        // last and even, mortgage_constract_detail_table_bottom_row_corner.
        val nt = items.size - 1
        if (position == nt) {
            if (position % 2 == 0) {
                holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
            } else {
                holder.detailLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
            }
        } else if (position == 0) {
            // Row 0 takes bg_app as a resource rather than a resolved color, so this branch needs
            // no fragment context.
            holder.detailLayout.setBackgroundResource(R.color.bg_app)
        } else if (position % 2 == 0) {
            // Middle rows resolve colors through fragment.context!!, which throws if the fragment
            // is detached.
            holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
        } else {
            holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
        }
    }

    inner class FixedAmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A generic binding, filled through variable ID 4 in onBindViewHolder. !! throws if the
         * layout has no data binding.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
        val detailLayout: ConstraintLayout = itemView.findViewById(R.id.cell_fixed_term_interest_rate)
    }
}
