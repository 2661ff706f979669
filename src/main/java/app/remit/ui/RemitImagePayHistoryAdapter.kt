package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleListItemBinding
import app.screen.state.SimpleTextModel
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * Adapter for the rows of the image-pay history detail table. Copies the
 * list's entries on `onAttachedToRecyclerView` and binds the rows from the list passed in.
 */
class RemitImagePayHistoryAdapter(list: ArrayList<SimpleTextModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This keeps the list passed in. Its size drives getItemCount, and rows are bound from
     * it as well.
     */
    private val items: List<SimpleTextModel> = list
    private val attachedItems = ArrayList<SimpleTextModel>()

    class HistoryDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The `!!` throws if the row layout has no data binding.
        val binding: SimpleListItemBinding = DataBindingUtil.bind<SimpleListItemBinding>(view)!!
        val cell: ConstraintLayout = view.findViewById(R.id.cell_payment_info_item)
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each attach appends a full copy of items, and a second attach duplicates them. Rows are
        // bound from items directly, so this copy does not affect them.
        attachedItems.addAll(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HistoryDetailViewHolder
        val item = items[position]
        viewHolder.binding.item = item

        val context = viewHolder.cell.context
        val imagePayRef = context.getString(R.string.remit_image_pay_history_detail_reference)

        // The issuer label is set in both branches because recycled holders keep their last
        // visibility. It shows only on the reference row.
        if (item.title == imagePayRef) {
            viewHolder.cell.findViewById<TextView>(R.id.lbl_image_pay_issuer).visibility = View.VISIBLE
        } else {
            viewHolder.cell.findViewById<TextView>(R.id.lbl_image_pay_issuer).visibility = View.GONE
        }

        when {
            // Backgrounds are set by position. For 4 rows: 0 uses the first-row drawable, 1 uses
            // bg_guide_color, 2 uses bg_app, and 3 uses bg_table_last_row. A single row gets the
            // first-row drawable.
            position == 0 -> viewHolder.cell.setBackgroundResource(R.drawable.bg_table_first_row)
            position % 2 == 0 -> {
                if (position == items.size - 1) {
                    viewHolder.cell.setBackgroundResource(R.drawable.bg_table_last_row_white)
                } else {
                    viewHolder.cell.setBackgroundResource(R.color.bg_app)
                }
            }
            (position % 2) != 0 -> {
                if (position == items.size - 1) {
                    viewHolder.cell.setBackgroundResource(R.drawable.bg_table_last_row)
                } else {
                    viewHolder.cell.setBackgroundResource(R.color.bg_guide_color)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_remit_image_pay_history_detail_item, parent, false)
        return HistoryDetailViewHolder(item)
    }
}
