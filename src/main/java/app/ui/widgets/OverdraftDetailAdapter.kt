/*
 * Binds a fixed list of overdraft detail items into RecyclerView rows inflated with data binding.
 * Each created holder keeps the inflated binding and also a second binding obtained from the row's
 * root view. On bind, the item goes in through the generic binding, and the show-details flag
 * given at construction is then pushed into that item's observable.
 */
package app.ui.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.OverdraftDetailListItem
import overdraft.databinding.OverdraftDetailItemBinding

class OverdraftDetailAdapter(private val mTransactionDetailList: List<OverdraftDetailListItem>,
                             private val showDetails: Boolean,
                             activity: FragmentActivity) : RecyclerView.Adapter<OverdraftDetailAdapter.OverdraftDetailViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder, so it only holds the most recently inflated row;
     * each holder keeps its own binding.
     */
    private lateinit var listBinding: OverdraftDetailItemBinding

    class OverdraftDetailViewHolder(view: View,
                                    val listBinding: OverdraftDetailItemBinding) : RecyclerView.ViewHolder(view) {

        /**
         * The !! throws if the view has no data-binding layout.
         */
        val viewBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
    }

    override fun getItemCount(): Int {
        return mTransactionDetailList.size
    }

    override fun onBindViewHolder(holder: OverdraftDetailViewHolder, position: Int) {
        val item = mTransactionDetailList[position]
        // Bind the row's data variable (id 4) to the item
        holder.viewBinding.run {
            setVariable(4, item)
            executePendingBindings()
        }
        // Throws if the item binding's item is still null after the variable was set above.
        holder.listBinding.item!!.detailsShown.set(showDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverdraftDetailViewHolder {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        listBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_overdraft_detail,
            parent,
            false,
            null)
        return OverdraftDetailViewHolder(listBinding.root, listBinding)
    }

}
