/*
 * Lists remittance history entries in two row layouts, chosen per entry by comparing text25 with
 * RemitType.REMIT.code. The source list is copied into displayedItems when the adapter attaches to
 * a RecyclerView, and count, view type and binding all read that copy, so no rows show before
 * attachment. Matching rows fill the bank and amount texts and, on click, pass their fields
 * through navigateToDetail to the detail screen. Other rows bind the item directly and hand clicks
 * to ContractItemClickListener.
 */
package app.remit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import app.binding.ItemHolderBinding
import app.detail.ContractItemClickListener
import app.dialog2.NavigationHelper
import app.remit.model.RemitType
import app.screen.state.ScreenTextState
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryDetailParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment

class RemitHistoryListAdapter(
    val items: List<ScreenTextState>,
    val fragment: RemitHistoryListTransferHistoryFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until onAttachedToRecyclerView fills it, so getItemCount returns 0 before then.
     */
    val displayedItems = ArrayList<ScreenTextState>()

    override fun getItemCount(): Int = displayedItems.size

    // 0: remittance history row, 1: other-bank history row
    override fun getItemViewType(position: Int): Int {
        val item = displayedItems[position]
        if (item.text25.value != RemitType.REMIT.code) {
            return 1
        }
        return 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clearing first keeps a reattach from doubling the rows, since the copy is taken from
        // items again each time.
        displayedItems.clear()
        displayedItems.addAll(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayedItems[position]
        if (holder is TransferHistoryViewHolder) {
            val binding = holder.binding
            binding.setViewModel(item)
            if (item.text7.value.isNullOrEmpty()) {
                binding.amountText.text =
                    JapaneseTextUtil.changeHalfToFullSpace(item.text6.value ?: "")
                binding.bankText.visibility = View.GONE
            } else {
                binding.bankText.text =
                    JapaneseTextUtil.changeHalfToFullSpace(item.text6.value ?: "")
                binding.amountText.text =
                    JapaneseTextUtil.changeHalfToFullSpace(item.text7.value ?: "")
                // Visibility is set in both branches because rows are recycled, and a bank line
                // hidden for an earlier item would otherwise stay hidden.
                binding.bankText.visibility = View.VISIBLE
            }
            // The lambda captures this item, so a click opens the entry most recently bound to
            // this row.
            binding.root.setOnClickListener { navigateToDetail(item) }
        } else if (holder is OtherBankHistoryViewHolder) {
            val binding = holder.binding
            binding.item = item
            binding.root.setOnClickListener(ContractItemClickListener(this, item, 1))
        }
    }

    /**
     * viewType comes from getItemViewType: 0 inflates the transfer history layout, and any other
     * value inflates the other-bank layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = if (viewType == 0) {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_remit_history_list_item,
            parent,
            false
        )
        TransferHistoryViewHolder(view)
    } else {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_remit_other_bank_history_list_item,
            parent,
            false
        )
        OtherBankHistoryViewHolder(view)
    }

    /**
     * Logs the selection, copies the row's fields into a RemitHistoryDetailParameter and navigates
     * with it as a Parcelable under "NaviParameter".
     */
    fun navigateToDetail(item: ScreenTextState) {
        fragment.analyticsHelper.logItemSelection("RemitHistoryListFragment",
            "cell_history_area_select"
        )
        val bundle = Bundle()
        val parameter = RemitHistoryDetailParameter()
        // Each field read with !! must be set on the item, or this throws NullPointerException
        // before navigating; fields read with ?: fall back to an empty string.
        parameter.text2 = item.text2.value!!
        parameter.text1 = item.text1.value!!
        parameter.text14 = item.text14.value!!
        parameter.text10 = item.text10.value!!
        parameter.text3 = item.text3.value ?: ""
        parameter.text4 = item.text4.value ?: ""
        parameter.text5 = item.text5.value!!
        parameter.text6 = item.text6.value ?: ""
        parameter.text7 = item.text7.value ?: ""
        parameter.timestamp3 = item.timestamp3.value!!
        parameter.timestamp1 = item.timestamp1.value!!
        parameter.timestamp2 = item.timestamp2.value!!
        // text8 is copied as it is, so it can reach the parameter as null.
        parameter.text8 = item.text8.value
        parameter.text9 = item.text9.value!!
        parameter.text25 = item.text25.value!!
        parameter.text27 = item.text27.value ?: ""
        parameter.text28 = item.text28.value ?: ""
        parameter.text20 = item.text20.value ?: ""
        parameter.text29 = item.text29.value ?: ""
        parameter.text21 = item.text21.value ?: ""
        parameter.text22 = item.text22.value ?: ""
        parameter.text23 = item.text23.value ?: ""
        parameter.text24 = item.text24.value ?: ""
        parameter.text19 = item.text19.value ?: ""
        parameter.text11 = item.text11.value ?: ""
        parameter.text13 = item.text13.value ?: ""
        parameter.text31 = item.text31.value ?: ""
        parameter.text32 = item.text32.value ?: ""
        parameter.text30 = item.text30.value ?: ""
        bundle.putParcelable("NaviParameter", parameter)
        (NavigationHelper.forFragment(fragment)).navigateWithArgs(
            R.id.action_remitHistoryListFragment_to_remitHistoryDetailFragment,
            bundle,
        )
    }

    class OtherBankHistoryViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws through the !! if the inflated view has no data binding.
         */
        val binding: ItemHolderBinding =
            DataBindingUtil.bind<ItemHolderBinding>(itemView)!!
    }

    class TransferHistoryViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws through the !! in the same way if the view has no data binding.
         */
        val binding: DetailRowBinding =
            DataBindingUtil.bind<DetailRowBinding>(itemView)!!
    }
}

/** Half-width spaces become full-width (U+3000), so a bank or amount line keeps its spacing. */
private fun JapaneseTextUtil.changeHalfToFullSpace(text: String): String = text.replace(' ', '\u3000')
