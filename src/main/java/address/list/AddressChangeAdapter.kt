/*
 * Shows a list of title and subtitle rows, keeps one selected row and reports the selection to a
 * listener. A click on a row stores its adapter position and calls notifyDataSetChanged. That
 * rebinds every visible row, so each row updates its selected state and passes the current
 * selection to onItemSelected. Rows without a subtitle collapse to a fixed height, and the other
 * rows get back the height their layout was inflated with.
 */
package address.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ListItem
import jp.pellazo.jp_bank.bankbookapp.R

class AddressChangeAdapter(private val dataSet: List<ListItem>, private val listener: ItemClickListener) : RecyclerView.Adapter<AddressChangeAdapter.AddressChangeViewHolder>() {

    /**
     * The value -1 means no row is selected; until the first click every bind passes -1 to the
     * listener.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressChangeViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val view = mInflater.inflate(R.layout.list_item_address_tel_change, parent, false)
        return AddressChangeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.dataSet.size
    }

    override fun onBindViewHolder(holder: AddressChangeViewHolder, position: Int) {
        val listItem: ListItem = this.dataSet[position]
        holder.changeButton.text = listItem.title

        val subTitle = listItem.subtitle

        // When `subTitle.isBlank()` holds, the info line is hidden and the row is fixed at `size_46`.
        // Otherwise the subtitle is shown.
        if (subTitle.isBlank()) {
            holder.infoText.visibility = View.GONE
            // Holders are recycled, so both branches must set the height; otherwise a reused
            // holder could keep the collapsed height of a row it showed before.
            holder.itemView.layoutParams.height =
                holder.itemView.resources.getDimension(R.dimen.size_46).toInt()
        } else {
            holder.infoText.visibility = View.VISIBLE
            holder.itemView.layoutParams.height = holder.defaultHeight
            holder.infoText.text = subTitle
        }

        holder.itemView.isSelected = selectedPosition == position
        // This runs once per bound row. A click that rebinds, say, five visible rows therefore
        // calls the listener five times with the same position.
        listener.onItemSelected(selectedPosition)
    }

    inner class AddressChangeViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val changeButton: TextView = itemView.findViewById(R.id.btn_change_text)
        val infoText: TextView = itemView.findViewById(R.id.lbl_address_info_change_text)
        /**
         * This is read once, when the holder is created and before any bind changes it, so the
         * subtitle branch can restore the inflated height.
         */
        val defaultHeight: Int = itemView.layoutParams.height

        init {
            itemView.setOnClickListener {
                // A full refresh is used so that the row selected before also rebinds and loses
                // its selected state.
                selectedPosition = adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    interface ItemClickListener {
        fun onItemSelected(position: Int)
    }

}
