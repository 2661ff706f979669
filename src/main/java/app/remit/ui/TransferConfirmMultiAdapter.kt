/*
 * Shows confirmation summary rows of Notice through SummaryBinding, each in a ConstraintLayout
 * cell whose background depends on its position. The rows are copied into copiedRows on attach.
 * getItemCount reads list while binding reads copiedRows, so both must hold the same items.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryBinding
import app.screen.state.Notice
import jp.pellazo.jp_bank.bankbookapp.R

class TransferConfirmMultiAdapter(
    val list: ArrayList<Notice>
) : RecyclerView.Adapter<TransferConfirmMultiAdapter.ItemHolder>(){

    val copiedRows = ArrayList<Notice>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        copiedRows.clear()
        copiedRows.addAll(list)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_mpp_transfer_total_confirm_multi_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = copiedRows[position]
        holder.binding.viewModel = item

        // support 5 color scheme coloring for even and odd rows
        with(holder) {
            // The first row always gets the first-row drawable, and later rows alternate by
            // parity. A last row gets the last-row drawable in its parity's color. For four rows:
            // 0 is first, 1 is bg_guide_color, 2 is bg_app and 3 is bg_table_last_row. For three
            // rows, row 2 gets bg_table_last_row_white. A single row gets only the first-row
            // drawable.
            if (position == 0) {
                cellLayout.setBackgroundResource(R.drawable.bg_table_first_row)
            } else if (position%2 == 0) {
                if (position == copiedRows.size-1) {
                    cellLayout.setBackgroundResource(R.drawable.bg_table_last_row_white)
                } else {
                    cellLayout.setBackgroundResource(R.color.bg_app)
                }
            } else {
                if (position == copiedRows.size-1) {
                    cellLayout.setBackgroundResource(R.drawable.bg_table_last_row)
                } else {
                    cellLayout.setBackgroundResource(R.color.bg_guide_color)
                }
            }

        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding: SummaryBinding = DataBindingUtil.bind(view)!!
        val cellLayout: ConstraintLayout = itemView.findViewById(R.id.cell_payment_info_item)
    }

}
