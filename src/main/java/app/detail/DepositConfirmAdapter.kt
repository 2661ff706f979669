/*
 * Lists DepositConfirmItem rows in a single layout. onCreateViewHolder inflates
 * list_item_deposit_confirm into a DepositConfirmHolder. onBindViewHolder hands the item to the
 * row's data binding, applies it at once, then paints the background from the row's position.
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
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment

/**
 * 返済金入金確認アダプター
 */
class DepositConfirmAdapter(
    private val items: List<DepositConfirmItem>
    , private val fragment: MortgageDepositConfirmFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holderi: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates DepositConfirmHolder; there
        // is one view type.
        val holder = holderi as DepositConfirmAdapter.DepositConfirmHolder
        // 該当データ
        val item = items[position]
        val binding = holder.binding
        // 項目データのバインディング変数ID
        binding.setVariable(4, item)
        binding.executePendingBindings()

        // The first row gets the top-corner drawable, and the last row gets a bottom-corner
        // drawable picked by parity. Middle rows alternate between bg_app (even) and
        // list_can_not_select_background (odd). With three items, row 2 is last and even, so it
        // gets mortgage_constract_detail_table_bottom_row_corner. fragment.context!! requires an
        // attached fragment.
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
        return DepositConfirmHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_deposit_confirm,
                parent,
                false
            )
        )
    }

    /**
     * 返済金入金確認アイテムホルダ
     */
    inner class DepositConfirmHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Because the holder is an inner class, it keeps a reference to the adapter. The !! throws
         * if the layout has no binding or lacks cell_deposit_detail_item.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_deposit_detail_item)!!
    }
}
