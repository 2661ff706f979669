/*
 * Lists TransactionItemViewModel rows inflated from search_list_item. Each bound row gets a
 * DetailItemTouchListener with the item, this adapter and the row's position. The adapter keeps
 * the caller's list, so changes show only after a notify call.
 */
package app.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import app.transaction.TransactionItemViewModel

class SearchListAdapter(private val items: List<TransactionItemViewModel>) : RecyclerView.Adapter<SearchListAdapter.SearchListViewHolder>() {

    class SearchListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListViewHolder {
        val listItemView = LayoutInflater.from(parent.context)
            .inflate(jp.pellazo.jp_bank.bankbookapp.R.layout.search_list_item, parent, false)
        return SearchListViewHolder(listItemView)
    }

    override fun onBindViewHolder(holder: SearchListViewHolder, position: Int) {
        val item = items[position]
        // Binding variable 4 receives the item. Pending bindings run now, so the recycled row
        // shows it before it is drawn.
        holder.binding.setVariable(4, item)
        holder.binding.executePendingBindings()

        val month: Int = item.maxLines.value!!
        val view = holder.itemView.findViewById<View>(R.id.list_item)
        // Each bind sets a new listener over the old one, so a recycled view never keeps a
        // previous item or position.
        view.setOnTouchListener(DetailItemTouchListener(item, this, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
