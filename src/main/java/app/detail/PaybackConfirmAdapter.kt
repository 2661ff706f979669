/*
 * Lists PaybackConfirmItem rows in a RecyclerView, using either a normal or a narrow layout chosen
 * by each item's viewType. Both holders put the item into binding variable 4 and run the bindings
 * at once. They then style the row cell so the rows read as one table, with a rounded top row, a
 * rounded bottom row and alternating colours in between. The fragment must be attached when rows
 * are bound, because its context is read with !!.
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
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment

/*
 * List Adapter
 */

class PaybackConfirmAdapter(
        val items: List<PaybackConfirmItem>,
        val fragment: MortgagePaybackConfirmFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any viewType other than 0 maps to 1, so only two holder types exist, e.g. 2 and -1 both get
     * the narrow layout.
     */
    override fun getItemViewType(position: Int): Int {
        // 0: 通常行、1: 狭い行
        return if (items[position].viewType == 0) 0 else 1
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return PaybackConfirmNarrowViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_payback_confirm_norrow, parent, false)
            )
        }
        return PaybackConfirmViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_payback_confirm, parent, false)
        )
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val item = items[position]
        if (holder is PaybackConfirmViewHolder) {
            // 4: 行アイテムのバインディング変数ID
            holder.binding.setVariable(4, item)
            // Runs the pending bindings now so the row shows the new item's data before it is
            // drawn.
            holder.binding.executePendingBindings()
            val lastRowIndex = items.size -1
            val cell = holder.cell
            // The last-row check runs before the first-row check, so a one-row list gets a
            // bottom-row drawable, not the top one. The bottom drawable is chosen by parity to
            // continue the alternation, e.g. 5 rows end at index 4, which is even.
            if (position == lastRowIndex) {
                if (position % 2 == 0) {
                    cell.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                } else {
                    cell.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                }
            } else if (position == 0) {
                cell.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else if (position % 2 == 0) {
                // Middle rows alternate, with even positions using bg_app and odd ones
                // list_can_not_select_background, e.g. position 2 gets bg_app.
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
        } else if (holder is PaybackConfirmNarrowViewHolder) {
            // The narrow holder repeats the normal holder's binding and cell styling step for
            // step.
            holder.binding.setVariable(4, item)
            holder.binding.executePendingBindings()
            val lastRowIndex = items.size -1
            val cell = holder.cell
            if (position == lastRowIndex) {
                if (position % 2 == 0) {
                    cell.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                } else {
                    cell.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                }
            } else if (position == 0) {
                cell.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else if (position % 2 == 0) {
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

    class PaybackConfirmViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        /**
         * cell is non-null, so the normal layout must contain cell_repayment_item.
         */
        val cell: ConstraintLayout = itemView.findViewById(R.id.cell_repayment_item)
    }

    class PaybackConfirmNarrowViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        /**
         * Uses the same cell id as the normal row, so the narrow layout must also contain
         * cell_repayment_item.
         */
        val cell: ConstraintLayout = itemView.findViewById(R.id.cell_repayment_item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
