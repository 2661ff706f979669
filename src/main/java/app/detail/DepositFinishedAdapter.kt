/*
 * Lists DepositFinishedItem rows in one layout, list_item_deposit_finished. Each bind hands the
 * item to the row's data binding, forces the views to update, and then sets a background based on
 * the row's position in the list.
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
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment

/**
 * 返済金入金結果アダプター
 */
class DepositFinishedAdapter(
    private val items: List<DepositFinishedItem>, private val fragment: MortgageDepositFinishedFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holderi: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because DepositFinishedHolder is the only holder this adapter creates.
        val holder = holderi as DepositFinishedAdapter.DepositFinishedHolder
        // 該当データ
        val item = items[position]
        val binding = holder.binding
        // 項目データのバインディング変数ID
        binding.setVariable(4, item)
        binding.executePendingBindings()

        // All four branches set a background, so recycled rows are repainted fully. With two
        // items, row 0 gets the top corner and row 1, last and odd, gets
        // mortgage_detail_table_bottom_row_corner. Middle rows alternate bg_app (even) and
        // list_can_not_select_background (odd). A one-item list takes the top corner.
        if(position == 0) {
            holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
        } else if(position == items.size - 1) {
            if(position % 2 == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
            } else {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
            }
        } else if(position % 2 == 0) {
            val color = ContextCompat.getColor(fragment.context!!, R.color.bg_app)
            holder.rowLayout.setBackgroundColor(color)
        } else {
            val color = ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background)
            holder.rowLayout.setBackgroundColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return DepositFinishedHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_deposit_finished,
                parent,
                false
            )
        )
    }

    inner class DepositFinishedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each !! throws on creation if the inflated view is not a data-binding layout or has no
         * cell_deposit_finished_detail_item.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_deposit_finished_detail_item)!!
    }
}
