/*
 * Shows PaybackItem rows in a RecyclerView with a single layout. Each bind puts the item into
 * binding variable 4, runs the bindings at once, and colours the row cell. The first and last rows
 * get rounded-corner drawables and the rows between get alternating colours, the same rules
 * PaybackConfirmAdapter uses but with a different cell id.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment

/*
 * 受付完了 繰上返済内容
 */

class PaybackFinishAdapter(
        val items: List<PaybackItem>,
        val fragment: MortgagePaybackFinishFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // リスト行設定
        return PaybackFinishViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_payback_finish_contents, parent, false)
        )
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // This cast holds only because onCreateViewHolder creates nothing but
        // PaybackFinishViewHolder.
        val viewHolder = holder as PaybackFinishViewHolder

        val item = items[position]
        // リストアイテムを行にバインド
        with(viewHolder.binding) {
            setVariable(4, item)
            executePendingBindings()
            val lastRowIndex = items.size -1
            val cell = viewHolder.cell
            // A one-row list takes the bottom-row drawable, because the last-row check runs before
            // the first-row check.
            if (position == lastRowIndex) {
                if (position % 2 == 0) {
                    cell.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                } else {
                    cell.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                }
            } else if (position == 0) {
                cell.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else {
                // Between the first and last rows, even positions use bg_app and odd ones
                // list_can_not_select_background, e.g. position 3 of 6 gets the latter.
                if (position % 2 == 0) {
                    cell.setBackgroundColor(
                            ContextCompat.getColor(
                                    fragment.context!!,
                                    R.color.bg_app
                            )
                    )
                } else {
                    cell.setBackgroundColor(
                            ContextCompat.getColor(
                                    fragment.context!!,
                                    R.color.list_can_not_select_background
                            )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /*
     * ViewHolder
     */
    inner class PaybackFinishViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        /**
         * cell is non-null, so the layout must contain cell_repayment_contents_item.
         */
        val cell: ConstraintLayout = itemView.findViewById(R.id.cell_repayment_contents_item)
    }
}
