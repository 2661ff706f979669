/*
 * Lists Summary rows as a striped table in a RecyclerView. Each row is data-bound to its item, and
 * its cell background is chosen from its position and the row count. shownItems is refilled from
 * list both on attach and before every bind. As a result, the item and the last-row test use the
 * list as it stands at bind time.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import app.screen.state.Summary
import jp.pellazo.jp_bank.bankbookapp.R

class PaymentFinishAdapter(private val list: ArrayList<Summary>) : RecyclerView.Adapter<PaymentFinishAdapter.PaymentFinishViewHolder>() {

    /**
     * A copy of list refreshed at attach and bind time, so binding indexes the same rows that list
     * counts.
     */
    private val shownItems = ArrayList<Summary>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        shownItems.clear()
        shownItems.addAll(list)
    }

    override fun onBindViewHolder(holder: PaymentFinishViewHolder, position: Int) {
        // Refilling here means an item added to or removed from list is seen by the next bind
        // without waiting for a new attach.
        shownItems.clear()
        shownItems.addAll(list)
        val item = shownItems[position]
        holder.binding.item = item
        val cell = holder.cellLayout
        when {
            position == 0 -> {
                cell.setBackgroundResource(R.drawable.bg_table_first_row)
            }
            position % 2 == 0 -> {
                // With three rows, row 2 is both even and last, so it gets the white bottom-edge
                // drawable. A single row only gets the top-edge drawable from the branch above.
                if (position == shownItems.size - 1) {
                    cell.setBackgroundResource(R.drawable.bg_table_last_row_white)
                } else {
                    cell.setBackgroundResource(R.color.bg_app)
                }
            }
            else -> {
                if (position == shownItems.size - 1) {
                    cell.setBackgroundResource(R.drawable.bg_table_last_row)
                } else {
                    cell.setBackgroundResource(R.color.bg_guide_color)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentFinishViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_public_money_qr_payment_finish_item, parent, false))


    class PaymentFinishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The non-null assertion throws if the row layout has no data binding of this type.
        val binding = DataBindingUtil.bind<ConstraintTextBinding>(view)!!
        val cellLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_payment_info_item)
    }

}
