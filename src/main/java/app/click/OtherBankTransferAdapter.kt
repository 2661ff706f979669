/*
 * Lists transfer options as SummaryState rows, with a single selection taken from the fragment's
 * view model. On attach, each option gets a LoadingDrawable tinted by its visible flag. On each
 * bind, visible is reset to whether the row's position equals selectedIndex. The row is then bound
 * as viewModel and given an ItemClickListener built from the adapter, the position and 2.
 */
package app.click

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransferOptionBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment
import compat.ColorResources as ColorCompat
import app.download.ItemClickListener
import app.state.SummaryState
import app.dialog2.LoadingDrawable

class OtherBankTransferAdapter(
  val transfers: ArrayList<SummaryState>,
  val fragment: CTROtherBankTransferFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  override fun getItemCount(): Int = transfers.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)

    // The drawable tint reflects visible at attach time; the recomputation in onBindViewHolder
    // changes the flag but not this color.
    transfers.forEach {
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
    val viewHolder = holder as OtherBankTransferViewHolder
    val data = transfers[position]
    // Example: with selectedIndex 1, binding position 1 sets visible to true and position 0 sets
    // it to false; selectedIndex -1 leaves every row false. The !! throws if selectedIndex has no
    // value.
    data.visible.set(fragment.mViewModel.selectedIndex.value!! == position)
    viewHolder.binding.run {

      viewModel = data

      // The position captured here goes stale if the list changes without a rebind.
      rootLayout.setOnClickListener(
        ItemClickListener(
          this@OtherBankTransferAdapter,
          position,
          2
        )
      )

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val adapterRowView = layoutInflater.inflate(
      R.layout.fragment_ctr_other_bank_transfer_list_item,
      parent,
      false
    )
    return OtherBankTransferViewHolder(adapterRowView)

  }

  class OtherBankTransferViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: TransferOptionBinding = run {
      val bound: ViewDataBinding? = DataBindingUtil.bind(itemView)
      // The !! fails when the row view has no data binding.
      bound!! as TransferOptionBinding
    }
  }
}
