package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBaseBinding
import jp.pellazo.jp_bank.bankbookapp.R

class AccountInfoTelMailAdapter(items: ArrayList<SelectItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val items: List<SelectItem> = items
  val displayedItems = ArrayList<SelectItem>()

  /**
   * Counts displayedItems, which stays empty until attachment, so nothing shows before that.
   */
  override fun getItemCount(): Int = displayedItems.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Refills on every attach, so each further attach shows the same items once.
    displayedItems.clear()
    displayedItems.addAll(items)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val vh = holder as TelMailViewHolder
    val item = displayedItems[position]

    vh.binding.item = item
  }


  //return the view holder using the corresponding layout file
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    val binding: View = inflater.inflate(R.layout.list_account_info_tel_mail_item, parent, false)
    return TelMailViewHolder(binding)
  }

  //Provide reference to the UI components in the item view
  class TelMailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws if the layout lacks data binding.
     */
    val binding: TextItemBaseBinding = DataBindingUtil.bind(itemView)!!
  }
}
