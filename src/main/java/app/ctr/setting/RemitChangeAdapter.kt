/*
 * Shows each CTRRemitChangeListItem as a row whose text, colour, typeface and size come straight
 * from the item. Each row's area view gets a CellClickListener built from this adapter, the row
 * position and code 14.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import address.list.CellClickListener
import jp.pellazo.jp_bank.bankbookapp.R

class RemitChangeAdapter(val dataSet: List<CTRRemitChangeListItem>, val ctrRemitChangeBottomSheet: RemitChangeDialogFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = (holder as RemitChangeViewHolder)
        val item = dataSet[position]
        h.labelView.text = item.itemChangeBtn
        h.labelView.setTextColor(item.itemChangeColor)
        h.labelView.typeface = item.typeface
        // The setter treats the value as scaled pixels, so an item left at its default size of 0f
        // shows zero-size text.
        h.labelView.textSize = item.textSize
        h.areaView.setOnClickListener(CellClickListener(this,position, 14))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.list_ctr_remit_change_item, parent, false)
        return RemitChangeViewHolder(root)
    }

    /**
     * Both views are looked up once per holder, so binding only has to set values and listeners.
     */
    inner class RemitChangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: TextView = itemView.findViewById(R.id.btn_change_text)
        val areaView: LinearLayout = itemView.findViewById(R.id.area_change)
    }
}
