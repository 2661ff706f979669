/*
 * Paints the same striped table as the fixed-amount list, but for MortgageNewDepositFixedParameter
 * rows supplied as an ArrayList.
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
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageNewDepositFixedParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment

class NewDepositFixedTermAdapter(
    dataSet: ArrayList<MortgageNewDepositFixedParameter>,
    val fragment: MortgageNewDepositFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Refers to the caller's ArrayList itself, not a copy, so later changes to it are read on the
     * next bind, but the adapter is never notified of them.
     */
    val parameters: List<MortgageNewDepositFixedParameter> = dataSet

    override fun getItemCount(): Int {
        return parameters.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_new_deposit_fixed_term, parent, false)
        return FixedTermViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FixedTermViewHolder
        // Binds the parameter as variable 4 and runs the binding at once, so the row shows its
        // values before the background is set.
        val item = parameters[position]
        holder.binding.setVariable(4, item)
        holder.binding.executePendingBindings()

        // The last row is tested first, then row 0, then parity. With two rows, 0 gets bg_app, and
        // 1, last and odd, gets mortgage_detail_table_bottom_row_corner. With one row, 0 takes the
        // even bottom corner drawable.
        val pt = parameters.size - 1
        if (position == pt) {
            if (position % 2 == 0) {
                holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
            } else {
                holder.detailLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
            }
        } else if (position == 0) {
            holder.detailLayout.setBackgroundResource(R.color.bg_app)
        } else if (position % 2 == 0) {
            // Needs the fragment attached, because context!! throws otherwise.
            holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
        } else {
            holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
        }

    }

    inner class FixedTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
        val detailLayout: ConstraintLayout = itemView.findViewById(R.id.cell_fixed_term_interest_rate)
    }
}
