/*
 * Lists Subtitle rows as a striped table in a RecyclerView. Each row is data-bound to its item,
 * and its cell background is chosen from its position and the row count. The count comes from
 * list, while binding reads shownItems, a copy taken when the adapter attaches. Positions
 * therefore index the same rows only while list stays unchanged after attach.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IModelConstraintBinding
import app.screen.state.Subtitle
import jp.pellazo.jp_bank.bankbookapp.R

class PaymentConfirmAdapter(private val list: ArrayList<Subtitle>) : RecyclerView.Adapter<PaymentConfirmAdapter.PaymentConfirmViewHolder>() {

    private val shownItems = ArrayList<Subtitle>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clearing first keeps repeated attaches from appending a second copy of every row.
        shownItems.clear()
        shownItems.addAll(list)
    }

    override fun onBindViewHolder(holder: PaymentConfirmViewHolder, position: Int) {
        val item = shownItems[position]
        holder.binding.model = item
        val cell = holder.cellLayout
        // The first row always gets the top-edge drawable, even when it is also the last row.
        // Otherwise even rows use the app background and odd rows the guide color, and the last
        // row swaps to the bottom-edge drawable that matches its stripe. With four rows: 0 top
        // edge, 1 guide color, 2 app background, 3 last_row.
        when {
            position == 0 -> {
                cell.setBackgroundResource(R.drawable.bg_table_first_row)
            }
            position % 2 == 0 -> {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentConfirmViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_public_money_qr_payment_confirm_item, parent, false))



    class PaymentConfirmViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<IModelConstraintBinding>(view)!!
        // The cell is looked up by id inside the inflated row, and the background painting in
        // onBindViewHolder targets this cell rather than the root view.
        val cellLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_payment_info_item)
    }

}
