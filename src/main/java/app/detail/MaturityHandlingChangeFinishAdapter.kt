/*
 * Shows the rows of a finished maturity-handling change as a striped table in a RecyclerView. Each
 * row's viewType picks one of three layouts and view holders. onBindViewHolder puts the row into
 * that layout's data binding, then paints the row background from its position alone: a top corner
 * drawable for the first row, a bottom corner drawable for the last and alternating colors in
 * between. The fragment is used only for its context when colors are resolved.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeFinishFragment

class MaturityHandlingChangeFinishAdapter(
    val items: List<MaturityChangeRow>,
    val fragment: MortgageMaturityHandlingChangeFinishFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Folds viewType into 0, 1 or 2, so any other value, negatives included, gets the narrow
     * layout and onCreateViewHolder never sees an unknown type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FinishViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_maturity_handling_change_finish, parent, false))
            1 -> LineFeedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_maturity_handling_change_finish_line_feed, parent, false))
            else -> NarrowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_maturity_handling_change_finish_narrow, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // size feeds the last-row branch. With one row, position 0 matches the first branch, so a
        // lone row gets the top corner drawable, not a bottom one.
        val size = items.size

        when (holder) {
            is FinishViewHolder -> {
                // Sets the row as binding variable 4 and runs the binding at once, so the views
                // show this row before visibility and background change below.
                holder.binding.setVariable(4, item)
                holder.binding.executePendingBindings()
                // Both branches set visibility because holders are recycled. Only exactly empty
                // text hides a label; a string of spaces still shows it.
                if (item.keyText == "") {
                    holder.keyText.visibility = View.GONE
                } else {
                    holder.keyText.visibility = View.VISIBLE
                }
                if (item.messageText == "") {
                    holder.messageText.visibility = View.GONE
                } else {
                    holder.messageText.visibility = View.VISIBLE
                }
                // 0 is tested before size - 1. Example with four rows: 0 gets the top corner, 1
                // (odd) list_can_not_select_background, 2 (even) bg_app, and 3, last and odd,
                // mortgage_detail_table_bottom_row_corner.
                when (position) {
                    0 -> {
                        holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
                    }
                    size - 1 -> {
                        if (position % 2 == 0) {
                            holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                        } else {
                            holder.detailLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                        }
                    }
                    else -> {
                        when {
                            position % 2 == 0 -> {
                                // fragment.context!! throws if the fragment is detached when a
                                // middle row binds.
                                holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                            }
                            else -> {
                                holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
                            }
                        }
                    }
                }
            }
            is LineFeedViewHolder -> {
                // Same binding and background rules as FinishViewHolder, without the visibility
                // step, since this holder looks up no key or message views.
                holder.binding.setVariable(4, item)
                holder.binding.executePendingBindings()
                when (position) {
                    0 -> {
                        holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
                    }
                    size - 1 -> {
                        if (position % 2 == 0) {
                            holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                        } else {
                            holder.detailLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                        }
                    }
                    else -> {
                        when {
                            position % 2 == 0 -> {
                                holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                            }
                            else -> {
                                holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
                            }
                        }
                    }
                }
            }
            is NarrowViewHolder -> {
                // Every branch sets a background, so a recycled holder never keeps the previous
                // row's one.
                holder.binding.setVariable(4, item)
                holder.binding.executePendingBindings()
                when (position) {
                    0 -> {
                        holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
                    }
                    size - 1 -> {
                        if (position % 2 == 0) {
                            holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                        } else {
                            holder.detailLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                        }
                    }
                    else -> {
                        when {
                            position % 2 == 0 -> {
                                holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                            }
                            else -> {
                                holder.detailLayout.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is a generic ViewDataBinding, so rows are set by variable ID. !! throws if the
     * layout is not a data-binding layout. detailLayout is a ConstraintLayout here, while the
     * other holders expect a LinearLayout under the same ID.
     */
    class FinishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        val detailLayout: ConstraintLayout = this.itemView.findViewById(R.id.cell_maturity_handling_change_finish_detail_item)
        val keyText: TextView = this.itemView.findViewById(R.id.lbl_key)
        val messageText: TextView = this.itemView.findViewById(R.id.lbl_message)
    }

    class LineFeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        val detailLayout: LinearLayout = this.itemView.findViewById(R.id.cell_maturity_handling_change_finish_detail_item)
    }

    class NarrowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        val detailLayout: LinearLayout = this.itemView.findViewById(R.id.cell_maturity_handling_change_finish_detail_item)
    }

}
