/*
 * Lists branch search results, each an ItemState that holds its own icon and visible flag. On
 * attach, every item gets a new LoadingDrawable tinted by its visible flag. Binding then gives the
 * item to the row and adds an ItemClickListener built from the adapter, the position and 1. The
 * tint is set only at attach, so a later change to visible does not recolor the drawable until the
 * adapter is attached again.
 */
package app.click

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountSelectBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment
import compat.ColorResources as ColorCompat
import app.download.ItemClickListener
import app.state.ItemState
import app.dialog2.LoadingDrawable

class OtherBankBranchSearchResultAdapter(
  val branches: ArrayList<ItemState>,
  val fragment: CTROtherBankBranchSearchResultFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = branches.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Runs once per attach over the whole list, so items added later get no drawable until the
    // next attach.
    branches.forEach {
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
    // The unchecked cast throws ClassCastException if another holder type reaches this adapter.
    val viewHolder = holder as OtherBankBranchSearchResultViewHolder
    val data = branches[position]
    viewHolder.binding.run {

      item = data

      layout.setOnClickListener(
        ItemClickListener(
          this@OtherBankBranchSearchResultAdapter,
          position,
          1
        )
      )

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val adapterRowView = layoutInflater.inflate(
      R.layout.fragment_ctr_other_bank_branch_search_result_item,
      parent,
      false
    )
    return OtherBankBranchSearchResultViewHolder(adapterRowView)

  }

  class OtherBankBranchSearchResultViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: AccountSelectBinding = run {
      val bound: ViewDataBinding? = DataBindingUtil.bind(itemView)
      // The !! throws when the inflated row has no data binding.
      bound!! as AccountSelectBinding
    }
  }
}
