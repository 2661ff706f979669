/*
 * Shows ContractDetailItem rows in a RecyclerView, using one of two row layouts chosen by each
 * item's kind. getItemViewType turns the kind into a view type, and onCreateViewHolder inflates
 * the matching layout into a holder. onBindViewHolder then pushes the item into the holder's data
 * binding and paints the row background from its position, giving a table with rounded top and
 * bottom rows and alternating middle rows. The fragment is used only to resolve colors, so it must
 * be attached whenever a middle row is bound.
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
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * 口座情報詳細Adapter
 */
class ContractDetailAdapter(
    private val items: ArrayList<ContractDetailItem>,
    private val fragment: BaseFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only kind CODE_KEY_MESSAGE keeps its own view type. Every other value, including unknown
     * codes, collapses to CODE_LIST_ID, so onCreateViewHolder only ever sees these two values.
     */
    override fun getItemViewType(position: Int): Int {
        // 汎用項目 折り返しの項目分けアダプター
        return if(items[position].kind == ContractDetailItem.Kind.CODE_KEY_MESSAGE) {
            ContractDetailItem.Kind.CODE_KEY_MESSAGE
        } else {
            ContractDetailItem.Kind.CODE_LIST_ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // 汎用項目 折り返し無しは項目が変数が２つ
        if (holder is DetailRowHolder) {
            val binding = holder.binding
            // 項目データのバインディング変数ID
            binding.setVariable(4, item)
            // executePendingBindings writes the item's values into the views now rather than on
            // the next frame. A recycled row therefore shows the new item before the visibility
            // and background changes below.
            binding.executePendingBindings()

            // Visibility is set in both branches because holders are recycled. An empty key or
            // message hides its label instead of leaving a gap, and a later non-empty item shows
            // the label again.
            if(item.key == "") {
                holder.keyLabel.visibility = View.GONE
            } else {
                holder.keyLabel.visibility = View.VISIBLE
            }
            if(item.message == "") {
                holder.messageLabel.visibility = View.GONE
            } else {
                holder.messageLabel.visibility = View.VISIBLE
            }

            // Every branch sets a background, so a recycled row never keeps the previous item's
            // look. The first row is checked before the last, so a one-item list gets the top
            // corner. With four items: 0 gets the top corner, 1 (odd)
            // list_can_not_select_background, 2 (even) bg_app, and 3 (last and odd)
            // mortgage_detail_table_bottom_row_corner.
            if(position == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else if(position == items.size - 1) {
                if(position % 2 == 0) {
                    holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                } else {
                    holder.rowLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                }
            } else if(position % 2 == 0) {
                val color = ContextCompat.getColor(fragment.context!!, R.color.bg_app)
                holder.rowLayout.setBackgroundColor(color)
            } else {
                val color = ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background)
                holder.rowLayout.setBackgroundColor(color)
            }

            // 汎用項目 折り返しのある項目は１つ
        }  else if (holder is LinearRowHolder) {

            // Uses the same binding and background rules as the branch above. This layout has no
            // separate key and message labels, so nothing is hidden.
            val binding = holder.binding
            // 項目データのバインディング変数ID
            binding.setVariable(4, item)
            binding.executePendingBindings()

            if(position == 0) {
                holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_top_row_corner)
            } else if(position == items.size - 1) {
                if(position % 2 == 0) {
                    holder.rowLayout.setBackgroundResource(R.drawable.mortgage_constract_detail_table_bottom_row_corner)
                } else {
                    holder.rowLayout.setBackgroundResource(R.drawable.mortgage_detail_table_bottom_row_corner)
                }
            } else if(position % 2 == 0) {
                val color = ContextCompat.getColor(fragment.context!!, R.color.bg_app)
                holder.rowLayout.setBackgroundColor(color)
            } else {
                val color = ContextCompat.getColor(fragment.context!!, R.color.list_can_not_select_background)
                holder.rowLayout.setBackgroundColor(color)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // CODE_LIST_ID inflates list_item_constract_info_detail into a DetailRowHolder, and
        // anything else gets the line-feed layout in a LinearRowHolder. Passing false for
        // attachToRoot lets RecyclerView add the view itself while the view still gets the
        // parent's layout params.
        return if (viewType == ContractDetailItem.Kind.CODE_LIST_ID) {
            DetailRowHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_constract_info_detail,
                    parent,
                    false
                )
            )

        } else {
            LinearRowHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_constract_state_info_detail_line_feed,
                    parent,
                    false
                )
            )
        }
    }

    class DetailRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! throws when the holder is created if the layout is not a data-binding layout or
         * lacks one of these ids.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_constract_detail_item)!!
        val keyLabel = itemView.findViewById<TextView>(R.id.lbl_key)!!
        val messageLabel = itemView.findViewById<TextView>(R.id.lbl_message)!!
    }

    class LinearRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        /**
         * Expects a LinearLayout under cell_constract_detail_item, where DetailRowHolder expects a
         * ConstraintLayout under the same id.
         */
        val rowLayout = itemView.findViewById<LinearLayout>(R.id.cell_constract_detail_item)!!
    }
}
