/*
 * Shows RegistFinishItem rows as a striped table, using the same background rules as
 * CtrTelMailDeleteFinishAdapter. Each bind sets the item on a non-null binding, then sets the
 * row's corner or stripe background.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import app.databinding.AlternateLayoutBinding

class CtrTelMailRegistFinishAdapter(
        items: ArrayList<RegistFinishItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<RegistFinishItem> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_ctr_tel_mail_regist_finish_item, parent, false)
        return RegistFinishViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as RegistFinishViewHolder
        val item = items[position]
        vh.binding.item = item
        val rowLayoutCell = vh.rowLayout
        // With five items: row 0 gets the top corner, row 1 bg_guide_color, row 2 pure_white, row
        // 3 bg_guide_color, and row 4 is last and even, so it gets table_bottom_row_corner.
        if (position == 0) {
            rowLayoutCell.setBackgroundResource(R.drawable.table_top_row_corner)
        } else if (position == items.size - 1) {
            if (position % 2 == 0) {
                rowLayoutCell.setBackgroundResource(R.drawable.table_bottom_row_corner)
            } else {
                rowLayoutCell.setBackgroundResource(R.drawable.table_bottom_row_corner2)
            }
        } else if (position % 2 == 0) {
            rowLayoutCell.setBackgroundResource(R.color.pure_white)
        } else {
            rowLayoutCell.setBackgroundResource(R.color.bg_guide_color)
        }
    }


    class RegistFinishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw when DataBindingUtil.bind returns null, so the row
         * layout must be a data binding layout.
         */
        val binding: AlternateLayoutBinding = DataBindingUtil.bind<AlternateLayoutBinding>(view)!!
        /**
         * Like the binding, this lookup must find the row cell, because the property is non-null.
         */
        val rowLayout: ConstraintLayout = view.findViewById(R.id.cell_utilization_request_item)
    }
}
