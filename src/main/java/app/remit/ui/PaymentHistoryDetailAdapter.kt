/*
 * Shows Footer rows as a striped table in a RecyclerView, binding each row's model and painting
 * its cell by position. Count, item lookup and the last-row test all read list, so the table
 * follows list as long as the adapter is notified of changes.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModelConstraintBinding
import app.screen.state.Footer
import jp.pellazo.jp_bank.bankbookapp.R

class PaymentHistoryDetailAdapter(private val list: ArrayList<Footer>
) : RecyclerView.Adapter<PaymentHistoryDetailAdapter.PaymentHistoryDetailViewHolder>() {

    /**
     * Filled on attach; getItemCount and binding read list directly.
     * Every attach replaces its contents.
     */
    private val shownItems = ArrayList<Footer>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        shownItems.clear()
        shownItems.addAll(list)
    }

    override fun onBindViewHolder(holder: PaymentHistoryDetailViewHolder, position: Int) {
        val item = list[position]
        holder.binding.model = item
        val cell = holder.cellLayout
        // Branch order matters: position 0 is tested first, so a one-row list gets the top-edge
        // drawable and no bottom edge. Other even rows get the app background and odd rows the
        // guide color, and the last row gets its matching bottom-edge drawable. With five rows,
        // row 4 is even and last, giving last_row_white.
        when {
            position == 0 -> {
                cell.setBackgroundResource(R.drawable.bg_table_first_row)
            }
            position % 2 == 0 -> {
                if (position == list.size - 1) {
                    cell.setBackgroundResource(R.drawable.bg_table_last_row_white)
                } else {
                    cell.setBackgroundResource(R.color.bg_app)
                }
            }
            else -> {
                if (position == list.size - 1) {
                    cell.setBackgroundResource(R.drawable.bg_table_last_row)
                } else {
                    cell.setBackgroundResource(R.color.bg_guide_color)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentHistoryDetailViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_public_money_payment_history_detail, parent, false))



    class PaymentHistoryDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ModelConstraintBinding>(view)!!
        // Each row layout must contain this id. If it does not, findViewById returns null and the
        // background call in onBindViewHolder fails.
        val cellLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_payment_info_item)
    }

}
