/*
 * Lists maturity handling change confirmation rows, choosing one of three layouts per row from
 * MaturityDetailItem.type. getItemViewType maps the type to a view type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then dispatches on the holder class to
 * bind the item and paint a table-like background: a rounded top on the first row, a rounded
 * bottom on the last, and alternating colors between. Colors come from the owning fragment's
 * context, so binding needs an attached fragment.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment

class MaturityHandlingChangeAdapter(    // 取扱い変更確認一覧
    val list: List<MaturityDetailItem>,
    val fragment: MortgageMaturityHandlingChangeConfirmFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Types 0 and 1 keep their own view types. Every other value, such as 2 or -1, falls to view
     * type 2 and so to the narrow layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].type == 0) {
            0
        } else if (list[position].type == 1) {
            1
        } else {
            2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View type and holder class must stay paired, because onBindViewHolder picks its branch
        // by holder class, not by view type.
        val holder = when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_maturity_handling_change_confirm, parent, false)
                DetailViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_maturity_handling_change_confirm_line_feed, parent, false)
                LineFeedViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_maturity_handling_change_confirm_narrow, parent, false)
                NarrowViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = list[position]

        when (holder) {
            is DetailViewHolder -> {
                holder.binding.setVariable(4, item)
                holder.binding.executePendingBindings()

                // The key and message labels are hidden when their text is empty. Both branches
                // set visibility because recycled holders keep their last state.
                if (item.key == "") {
                    holder.keyLabel.visibility = View.GONE
                } else {
                    holder.keyLabel.visibility = View.VISIBLE
                }

                if (item.message == "") {
                    holder.messageLabel.visibility = View.GONE
                } else {
                    holder.messageLabel.visibility = View.VISIBLE
                }

                // Backgrounds follow the row's position in the whole list: position 0 gets the
                // top-corner drawable, the last row gets a bottom-corner drawable chosen by
                // parity, and the rest alternate colors. With four rows: 0 is the top drawable, 1
                // is the odd color, 2 is bg_app, and 3 is the odd-parity bottom drawable. A single
                // row is both first and last but only gets the top drawable, since position 0 is
                // tested first.
                if (position == 0) {
                    holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
                } else if (position == list.size - 1) {
                    if (position % 2 == 0) {
                        holder.detailLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                    } else {
                        holder.detailLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                    }
                } else if (position % 2 == 0) {
                    // context!! throws if the fragment is detached when a row binds.
                    holder.detailLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                } else {
                    holder.detailLayout.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            fragment.context!!,
                            R.color.list_can_not_select_background
                        )
                    )
                }
            }

            is LineFeedViewHolder -> {
                holder.binding.setVariable(4, item)
                holder.binding.executePendingBindings()

                // Same background rules as detail rows, counted over the whole list, so the parity
                // stays aligned across mixed layouts.
                if (position == 0) {
                    holder.itemLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
                } else if (position == list.size - 1) {
                    if (position % 2 == 0) {
                        holder.itemLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                    } else {
                        holder.itemLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                    }
                } else if (position % 2 == 0) {
                    holder.itemLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                } else {
                    holder.itemLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
                }
            }

            is NarrowViewHolder -> {
                holder.binding.setVariable(4, item)
                holder.binding.executePendingBindings()

                // Narrow rows follow the same background rules.
                if (position == 0) {
                    holder.itemLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
                } else if (position == list.size - 1) {
                    if (position % 2 == 0) {
                        holder.itemLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                    } else {
                        holder.itemLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                    }
                } else if (position % 2 == 0) {
                    holder.itemLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                } else {
                    holder.itemLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background))
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Holder for view type 0. bind(view)!! throws unless the inflated layout is a data-binding
     * layout.
     */
    class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        val detailLayout: ConstraintLayout =
            itemView.findViewById(R.id.cell_maturity_handling_change_detail_item)
        val keyLabel: TextView = itemView.findViewById(R.id.lbl_key)
        val messageLabel: TextView = itemView.findViewById(R.id.lbl_message)
    }

    class NarrowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        /**
         * Here the shared cell id must be a LinearLayout, while the detail layout reads it as a
         * ConstraintLayout. A mismatch fails with a cast error when the holder is built.
         */
        val itemLayout: LinearLayout =
            itemView.findViewById(R.id.cell_maturity_handling_change_detail_item)

    }

    class LineFeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        val itemLayout: LinearLayout =
            itemView.findViewById(R.id.cell_maturity_handling_change_detail_item)
    }
}
