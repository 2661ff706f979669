/*
 * Shows UseStateItem rows, picking a wide or narrow layout from each item's kind. getItemViewType
 * yields 0 or 1, and onCreateViewHolder inflates the wide layout for 0 and the narrow one
 * otherwise. onBindViewHolder binds the item and paints a table-style background: rounded top and
 * bottom rows, with middle rows alternating colors. The fragment supplies the context for colors
 * and must be attached during binding.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * 利用状況
 */
class UseStateAdapter(
    private val items: ArrayList<UseStateItem>,
    private val fragment: BaseFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The fallback is CODE_KEY_MESSAGE + 1, which is 1. Kind 0 gives view type 0, and any other
     * kind, for example 5, gives 1 and the narrow holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items[position].kind == UseStateItem.Kind.CODE_KEY_MESSAGE) {
            UseStateItem.Kind.CODE_KEY_MESSAGE
        } else {
            UseStateItem.Kind.CODE_KEY_MESSAGE + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is UseStateWideHolder) {
            val binding = holder.binding
            // 項目データのバインディング変数ID
            binding.setVariable(4, item)
            // Applies the bound item to the views immediately, so a recycled row is up to date
            // before its background changes.
            binding.executePendingBindings()

            // With five items: 0 gets the top corner, 1 list_can_not_select_background, 2 bg_app,
            // 3 list_can_not_select_background, and 4 (last and even)
            // mortgage_constract_detail_table_bottom_row_corner. The first row is checked before
            // the last, so a lone item gets the top corner.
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
        }  else if (holder is UseStateNarrowHolder) {

            // Repeats the wide branch exactly, since both holders expose a LinearLayout under
            // cell_use_state_detail_item.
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
        // View type 0 inflates list_item_use_state_info_detail, and any other value inflates the
        // narrow variant.
        return if (viewType == UseStateItem.Kind.CODE_KEY_MESSAGE) {
            UseStateWideHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_use_state_info_detail,
                    parent,
                    false
                )
            )

        } else {
            UseStateNarrowHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_use_state_info_detail_narrow,
                    parent,
                    false
                )
            )
        }
    }

    class UseStateWideHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! throws when the row is created if the layout is not a data-binding layout or
         * lacks cell_use_state_detail_item.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<LinearLayout>(R.id.cell_use_state_detail_item)!!
    }

    class UseStateNarrowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val rowLayout = itemView.findViewById<LinearLayout>(R.id.cell_use_state_detail_item)!!
    }
}
