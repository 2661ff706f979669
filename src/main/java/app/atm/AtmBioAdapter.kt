/*
 * Shows label and value rows in a RecyclerView, one list_item_atm_bio row each. onCreateViewHolder
 * inflates a row and wraps it in AtmBioViewHolder, which finds the binding and row layout once.
 * onBindViewHolder hands that position's row to the binding and picks the background from the
 * position.
 */
package app.atm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cylazo.binding.AbstractAccountDetailBinding
import jp.pellazo.jp_bank.bankbookapp.R

internal class AtmBioAdapter(dataSet: ArrayList<TableRow>, fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, so the count and rows follow later edits to it.
     */
    private val items: ArrayList<TableRow>

    class AtmBioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Throws if the inflated view has no data binding.
        val binding = DataBindingUtil.bind<AbstractAccountDetailBinding>(view)!!
        val rowLayout: ConstraintLayout = view.findViewById(R.id.cell_constract_detail_item)
    }

    init {
        items = dataSet
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_atm_bio, parent, false)
        return AtmBioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes this holder type.
        val viewHolder = holder as AtmBioViewHolder
        val atmListItem: TableRow = items.get(position)
        viewHolder.binding.accountInfo = atmListItem
        // Rounded corners on the first and last rows, alternating colors in between.
        if (position == 0) {
            // Checked first, so a one-row list gets the top corner and never a bottom one.
            viewHolder.rowLayout.setBackgroundResource(R.drawable.table_top_row_corner)
        } else if (position == items.size - 1) {
            // The last row's corner keeps the middle rows' parity: with four rows, row 1 is guide
            // colored, row 2 white, and row 3, odd, gets table_bottom_row_corner2.
            if (position % 2 == 0) {
                viewHolder.rowLayout.setBackgroundResource(R.drawable.table_bottom_row_corner)
            } else {
                viewHolder.rowLayout.setBackgroundResource(R.drawable.table_bottom_row_corner2)
            }
        } else {
            if (position % 2 == 0) {
                viewHolder.rowLayout.setBackgroundResource(R.color.pure_white)
            } else {
                viewHolder.rowLayout.setBackgroundResource(R.color.bg_guide_color)
            }
        }
    }
}
