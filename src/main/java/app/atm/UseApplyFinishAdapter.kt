/*
 * Lists label and value rows in a RecyclerView using list_item_atm_bio_use_apply_finish. Each row
 * view is inflated once in onCreateViewHolder and given a UseApplyFinishViewHolder, which keeps
 * its label binding and row layout. onBindViewHolder sets the row's data and chooses the
 * background from where the row sits in the list.
 */
package app.atm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cylazo.binding.AbstractAccountLabelBinding
import jp.pellazo.jp_bank.bankbookapp.R

internal class UseApplyFinishAdapter(dataSet: ArrayList<TableRow>, fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A read-only view of the caller's list, not a copy, so its size tracks that list.
     */
    private val items: List<TableRow>

    class UseApplyFinishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The non-null assertion throws if the layout is not a data binding layout.
        val binding = DataBindingUtil.bind<AbstractAccountLabelBinding>(view)!!
        val rowLayout: ConstraintLayout = view.findViewById(R.id.cell_utilization_request_item)
    }

    init {
        items = dataSet
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_atm_bio_use_apply_finish, parent, false)
        return UseApplyFinishViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is ever created here, so the cast cannot fail.
        val viewHolder = holder as UseApplyFinishViewHolder
        val atmListItem = items.get(position)
        viewHolder.binding.accountInfo = atmListItem
        // Rounded corners on the first and last rows, alternating colors in between.
        if (position == 0) {
            // Tested before the last-row case, so a single row always gets the top corner.
            viewHolder.rowLayout.setBackgroundResource(R.drawable.table_top_row_corner)
        } else if (position == items.size - 1) {
            // With five rows, the last is row 4, even, so it gets table_bottom_row_corner,
            // matching the white of the even middle rows.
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
