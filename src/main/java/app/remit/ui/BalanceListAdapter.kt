/*
 * Shows each StatusState of a fixed list as one row of a RecyclerView by inflating the list-item
 * layout and handing the state to that layout through data binding.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.screen.state.StatusState
import jp.pellazo.jp_bank.bankbookapp.R

internal class BalanceListAdapter(private val balanceList: List<StatusState>) :
    RecyclerView.Adapter<BalanceListAdapter.BalanceViewHolder>() {

    override fun getItemCount(): Int {
        return balanceList.size
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        val state = balanceList[position]
        with(holder.binding) {
            // data binding variable id of the list item layout
            setVariable(4, state)
            // Applies the new state at once rather than on the next frame, so a recycled row never
            // briefly shows the state of its previous position.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BalanceViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.dialog_remit_limit_amount_help_list_item, parent, false
        )
    )

    class BalanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The `!!` throws at creation if the inflated layout is not a data-binding layout.
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }
}
