/*
 * Binds a list of RegainTransactionItem rows into a RecyclerView and marks the row whose position
 * equals the fragment view model's getRegainIndex(). Icons are built once per attach and coloured
 * by that index, while the selected flag is refreshed at every bind.
 */
package app.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RadioItemBinding
import app.dialog2.LoadingDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment

class RegainTransactionAdapter(
    selectItems: ArrayList<RegainTransactionItem>,
    val fragment: RegainTransactionFragment
) : RecyclerView.Adapter<RegainTransactionAdapter.RegainTransactionViewHolder>() {

  class RegainTransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Throws if the inflated layout has no data binding.
     */
    val binding: RadioItemBinding = DataBindingUtil.bind(view)!!
  }

  /**
   * The same list object the caller passed in, so changes to it are seen by getItemCount.
   */
  private val items = selectItems
  /**
   * Snapshot of items taken at each attach.
   */
  val attachedItems = ArrayList<RegainTransactionItem>()

  override fun getItemCount(): Int = items.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    attachedItems.clear()
    attachedItems.addAll(items)
    val selectedIndex = fragment.mViewModel.getRegainIndex()
    attachedItems.forEachIndexed { index, item ->
      run {
        // Needs the fragment's context and throws if the fragment is detached.
        val icon = LoadingDrawable(fragment.context!!)
        if (index == selectedIndex) {
          icon.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
        } else {
          icon.setColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
        }

        item.icon.set(icon)
      }
    }
  }

  override fun onBindViewHolder(holder: RegainTransactionViewHolder, position: Int) {
    val item = items[position]
    // Read again on every bind, so rebinding after the index changes moves the selection; icons
    // keep the colour they got at attach.
    val isSelected = fragment.mViewModel.getRegainIndex() == position
    item.selected.set(isSelected)
    val binding = holder.binding
    binding.item = item
    binding.root.setOnClickListener(ItemClickListener(this, position, 0))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegainTransactionViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_regain_transaction, parent, false)
    return RegainTransactionViewHolder(view)
  }
}
