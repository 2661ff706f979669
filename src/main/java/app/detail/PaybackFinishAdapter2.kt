/*
 * Shows PaybackItem rows, choosing a wide or narrow layout from each item's kind. getItemViewType
 * reduces the kind to two values, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder binds the item and sets the row background. Unlike the other detail adapters
 * here, middle rows do not alternate colors, and the last-row check comes before the first-row
 * check.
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
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment

/**
 * 初回繰上返済実行結果Adapter
 */
class PaybackFinishAdapter2(
    private val items: List<PaybackItem>,
    private val fragment: MortgagePaybackFinishFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any kind other than CODE_KEY_MESSAGE, even an unknown code, maps to CODE_LIST_ID and so to
     * the narrow layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items[position].kind == PaybackItem.Kind.CODE_KEY_MESSAGE) {
            PaybackItem.Kind.CODE_KEY_MESSAGE
        } else {
            PaybackItem.Kind.CODE_LIST_ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is PaybackWideHolder) {
            val binding = holder.binding
            // 項目データのバインディング変数ID
            binding.setVariable(4, item)
            // Forces the bound values into the views before the background is set, so a recycled
            // row never shows the previous item.
            binding.executePendingBindings()

            // Because the last row is tested first, a one-item list gets the bottom corner. With
            // three items: 0 gets the top corner, 1 gets bg_app, and 2 gets
            // mortgage_constract_detail_table_bottom_row_corner whatever its parity.
            // fragment.context!! throws if the fragment is detached.
            if(position == items.size - 1) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
            } else if(position == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else {
                val color = ContextCompat.getColor(fragment.context!!, R.color.bg_app)
                holder.rowLayout.setBackgroundColor(color)
            }
        }  else if (holder is PaybackNarrowHolder) {

            val binding = holder.binding
            // 項目データのバインディング変数ID
            binding.setVariable(4, item)
            binding.executePendingBindings()

            if(position == items.size - 1) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
            } else if(position == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else {
                val color = ContextCompat.getColor(fragment.context!!, R.color.bg_app)
                holder.rowLayout.setBackgroundColor(color)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // CODE_KEY_MESSAGE inflates list_item_payback_finish_detail into a PaybackWideHolder, and
        // any other view type inflates the narrow layout.
        return if (viewType == PaybackItem.Kind.CODE_KEY_MESSAGE) {
            PaybackWideHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_payback_finish_detail,
                    parent,
                    false
                )
            )

        } else {
            PaybackNarrowHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_payback_finish_detail_norrow,
                    parent,
                    false
                )
            )
        }
    }

    class PaybackWideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_repayment_detail_item)!!
    }

    class PaybackNarrowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both holders look up a ConstraintLayout under cell_repayment_detail_item, which is why
         * both bind branches are identical. Each !! throws if the layout lacks the binding or the
         * id.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_repayment_detail_item)!!
    }
}
