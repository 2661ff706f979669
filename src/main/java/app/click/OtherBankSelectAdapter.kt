/*
 * Lists banks as CardState rows. Unlike the other list adapters, the background tint comes from
 * each item's enabled flag. On attach, every bank gets a new LoadingDrawable stored in its icon.
 * Binding passes the item through setItem and attaches a CellClickListener built from the adapter,
 * the position and 2. The color is decided only at attach, so toggling enabled later does not
 * retint the drawable.
 */
package app.click

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding6
import address.list.CellClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment
import compat.ColorResources as ColorCompat
import app.state.CardState
import app.dialog2.LoadingDrawable

class OtherBankSelectAdapter(
  val banks: ArrayList<CardState>,
  val fragment: CTROtherBankSelectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = banks.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Runs over every bank once per attach, not once per bound row.
    banks.forEach {
      val drawable = LoadingDrawable(fragment.requireContext())
      drawable.setColor(
        if (it.enabled.get() == true) {
          ColorCompat.Impl.getColor(
            fragment.requireContext(),
            R.color.list_select_background_alpha
          )
        } else {
          ColorCompat.Impl.getColor(
            fragment.requireContext(),
            R.color.list_default_background
          )
        }
      )
      it.icon.set(drawable)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The unchecked cast throws ClassCastException for any other holder type.
    val viewHolder = holder as OtherBankSelectViewHolder
    val data = banks[position]
    viewHolder.binding.run {

      setItem(data)

      // The listener keeps the bind-time position, which is stale after list edits that are not
      // followed by a rebind.
      root.setOnClickListener(
        CellClickListener(
          this@OtherBankSelectAdapter,
          position,
          2
        )
      )

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val adapterRowView = layoutInflater.inflate(
      R.layout.fragment_ctr_other_bank_select_item,
      parent,
      false
    )
    return OtherBankSelectViewHolder(adapterRowView)

  }

  class OtherBankSelectViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: RadioItemBinding6 = run {
      val bound: ViewDataBinding? = DataBindingUtil.bind(itemView)
      // The !! throws if the row layout has no data binding.
      bound!! as RadioItemBinding6
    }
  }
}
