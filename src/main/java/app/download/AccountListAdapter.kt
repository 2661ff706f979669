/*
 * Shows a fixed list of AccountViewModel rows in a RecyclerView. Each row is inflated from
 * list_account_item, wrapped in a data-binding holder and given the account at its position. The
 * adapter keeps the list it was given, so changes to that list show once the adapter is notified.
 */
package app.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel

class AccountListAdapter(private val accounts: List<AccountViewModel>) : RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {

    class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind() returns null for a view whose layout is not a data-binding layout, and the !!
         * then throws, so list_account_item must be one.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountListAdapter.AccountViewHolder {
        val listItemView = LayoutInflater.from(parent.context).inflate(R.layout.list_account_item, parent, false)

        return AccountViewHolder(listItemView)
    }

    override fun onBindViewHolder(holder: AccountListAdapter.AccountViewHolder, position: Int) {
        val account = accounts[position]
        // Binding variable 4 receives the account. Pending bindings run now instead of on the next
        // frame, so a recycled row is updated before it is drawn.
        holder.binding.setVariable(4, account)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return accounts.size
    }
}
