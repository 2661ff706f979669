/*
 * ListView adapter that shows each warning text in an inflated row. It reuses recycled rows
 * through a ViewHolder stored in the view's tag.
 */
package app.ui.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import jp.pellazo.jp_bank.bankbookapp.R

class WarningListAdapter(private val context: Context,
                         private val warnings: ArrayList<CharSequence>) : BaseAdapter() {

  override fun getCount(): Int {
    return warnings.size
  }

  override fun getItem(position: Int): Any {
    return warnings[position]
  }

  /**
   * Every row reports id 0, so ids cannot tell rows apart.
   */
  override fun getItemId(position: Int): Long {
    return 0
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    // A new row is inflated with no parent; a recycled row gives back the holder stored in its
    // tag.
    val (holder, view) =
      if (convertView == null) {
        val inflatedView = View.inflate(context, R.layout.list_item_warning_list, null)
        val viewHolder = ViewHolder(inflatedView)
        inflatedView.tag = viewHolder
        Pair(viewHolder, inflatedView)
      } else {
        // Assumes every recycled view came from this adapter, because the cast throws otherwise.
        val viewHolder = convertView.tag as ViewHolder
        Pair(viewHolder, convertView)
      }

    // Because the list holds only CharSequence values, this check passes for every position.
    getItem(position).takeIf { it is CharSequence }?.let {
      holder.warningText.text = it as CharSequence
    }

    return view
  }

  class ViewHolder(view: View) {
    /**
     * The !! throws when the row layout lacks this text view.
     */
    val warningText: TextView = view.findViewById(R.id.item_lbl_up_warning_text)!!
  }
}
