/*
 * Shows transfer reception rows of Labels through TextItemBinding, giving each ConstraintLayout
 * cell a background chosen by position. Attaching copies list into copiedRows, and binding reads
 * the copy while getItemCount reads list. The copy therefore reflects list only as it was at the
 * last attach, and binding relies on both holding the same rows.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextItemBinding
import app.screen.state.Labels
import jp.pellazo.jp_bank.bankbookapp.R

class TransferReceptionAdapter(
    val list: ArrayList<Labels>
) : RecyclerView.Adapter<TransferReceptionAdapter.ItemHolder>(){

    val copiedRows = ArrayList<Labels>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        copiedRows.clear()
        copiedRows.addAll(list)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_mpp_transfer_reception_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = copiedRows[position]
        holder.binding.item = item

        // support 5 color scheme coloring for even and odd rows
        with(holder) {
            // Row 0 takes the first-row drawable, other even rows take bg_app and odd rows take
            // bg_guide_color. A last row past 0 swaps in the white or plain last-row drawable by
            // parity. With five rows: 0 is first, 1 is guide, 2 is app, 3 is guide and 4 is
            // bg_table_last_row_white.
            if (position == 0) {
                cellLayout.setBackgroundResource(R.drawable.bg_table_first_row)
            } else if (position%2 == 0) {
                if (position == copiedRows.size-1) {
                    cellLayout.setBackgroundResource(R.drawable.bg_table_last_row_white)
                }else {
                    cellLayout.setBackgroundResource(R.color.bg_app)
                }
            } else {
                if (position == copiedRows.size-1) {
                    cellLayout.setBackgroundResource(R.drawable.bg_table_last_row)
                }else {
                    cellLayout.setBackgroundResource(R.color.bg_guide_color)
                }
            }

        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding: TextItemBinding = DataBindingUtil.bind(view)!!
        val cellLayout: ConstraintLayout = itemView.findViewById(R.id.cell_payment_info_item)
    }

}
