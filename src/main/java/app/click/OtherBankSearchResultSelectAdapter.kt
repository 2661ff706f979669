/*
 * Lists bank search results as DetailState rows bound through the option variable. On attach,
 * every result gets a new LoadingDrawable tinted by its visible flag and stored in its icon.
 * Binding sets the row's option and puts an ItemClickListener on the root view, built from the
 * adapter, the position and 0. The tint is chosen only at attach, so later changes to visible
 * leave the drawable's color as it was.
 */
package app.click

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioOptionItemBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSearchResultSelectFragment
import compat.ColorResources as ColorCompat
import app.state.DetailState
import app.dialog2.LoadingDrawable

class OtherBankSearchResultSelectAdapter(
  val results: ArrayList<DetailState>,
  val fragment: CTROtherBankSearchResultSelectFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = results.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // One pass over the full list per attach; results added afterwards get no drawable until the
    // next attach.
    results.forEach {
      val drawable = LoadingDrawable(fragment.requireContext())
      drawable.setColor(
        if (it.visible.get() == true) {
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
    // The cast throws if a holder of another type is passed in.
    val viewHolder = holder as OtherBankSearchResultSelectViewHolder
    val data = results[position]
    viewHolder.binding.run {

      option = data

      // The position is captured now; it goes stale if the list changes without a rebind.
      root.setOnClickListener(
        ItemClickListener(
          this@OtherBankSearchResultSelectAdapter,
          position,
          0
        )
      )

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val adapterRowView = layoutInflater.inflate(
      R.layout.fragment_ctr_other_bank_search_result_select_item,
      parent,
      false
    )
    return OtherBankSearchResultSelectViewHolder(adapterRowView)

  }

  class OtherBankSearchResultSelectViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: RadioOptionItemBinding = run {
      val bound: ViewDataBinding? = DataBindingUtil.bind(itemView)
      // The !! fails fast when the row layout has no data binding.
      bound!! as RadioOptionItemBinding
    }
  }
}
