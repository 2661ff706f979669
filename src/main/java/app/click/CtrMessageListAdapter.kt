/*
 * Shows a list of CTRMessageListItem rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and binds it once in MessageViewHolder. onBindViewHolder then puts the message at that
 * position into the binding and wires the row's click.
 */
package app.click

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CtrMessageListItemBinding
import address.list.CellClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageListItem
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment

class CtrMessageListAdapter(
  val messages: List<CTRMessageListItem>,
  val fragment: CTRMessageListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = messages.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val data = messages[position]
    // Other holder types are skipped; this adapter only creates MessageViewHolder, so the check
    // passes.
    if (holder is MessageViewHolder) {

      holder.binding.run {
        item = data
        // The listener keeps the position from bind time, so after the list changes a row reports
        // its old position until it is rebound.
        rootLayout.setOnClickListener(CellClickListener(this@CtrMessageListAdapter, position, 1))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val adapterRowView = layoutInflater.inflate(R.layout.ctr_message_list_item, parent, false)
    return MessageViewHolder(adapterRowView)
  }

  inner class MessageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws if the row view has no data binding, and the cast throws if the layout
     * produces another binding class.
     */
    val binding: CtrMessageListItemBinding = run {
      val bound: ViewDataBinding? = DataBindingUtil.bind(itemView)
      bound!! as CtrMessageListItemBinding
    }
  }
}
