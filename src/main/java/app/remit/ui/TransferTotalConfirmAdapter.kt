/*
 * Shows Heading rows as a striped table, choosing each row's background from its position.
 * Position 0 always gets the first-row drawable. After that, even positions use the app background
 * and odd positions use the guide colour. The last row uses a rounded last-row drawable matching
 * its parity. With four rows, for example, row 0 is first, row 1 uses the guide colour, row 2 the
 * app background, and row 3 bg_table_last_row.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FModelConstraintBinding
import app.screen.state.Heading
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * 振込受付登録確認画面のリストAdapter
 */
class TransferTotalConfirmAdapter(list: ArrayList<Heading>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount counts this list, while bind reads displayedItems.
     */
    private val items = list

    /**
     * Copied from items on attach; clearing first keeps a second attach from duplicating the rows.
     */
    internal var displayedItems = ArrayList<Heading>()

    class TransferTotalConfirmViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<FModelConstraintBinding>(view)!!
        // The background is set on this inner cell, not on the row root.
        val cellView: ConstraintLayout = view.findViewById(R.id.cell_payment_info_item)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        displayedItems.clear()
        displayedItems.addAll(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TransferTotalConfirmViewHolder
        val item = displayedItems.get(position)
        viewHolder.binding.model = item
        val cellView = viewHolder.cellView

        // This branch wins even when there is only one row, so that row gets the first-row
        // drawable and no last-row one.
        if (position == 0) {
            cellView.setBackgroundResource(R.drawable.bg_table_first_row)
        } else if (position % 2 == 0){
            // With three rows, position 2 is even and last, so it gets bg_table_last_row_white.
            if (position == displayedItems.size -1) {
                cellView.setBackgroundResource(R.drawable.bg_table_last_row_white)
            } else {
                cellView.setBackgroundResource(R.color.bg_app)
            }
        }else{
            if (position == displayedItems.size -1) {
                cellView.setBackgroundResource(R.drawable.bg_table_last_row)
            } else {
                cellView.setBackgroundResource(R.color.bg_guide_color)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_mpp_transfer_total_final_confirm_item, parent, false)
        return TransferTotalConfirmViewHolder(view)
    }

    override fun getItemCount() = items.size
}
