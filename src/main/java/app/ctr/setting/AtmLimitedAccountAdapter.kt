/*
 * Lists AccountInfoState rows built from the atm_list_account_manager_item layout. Each bind puts
 * the state into the row's binding, gives the first row a different icon from the rest, and sets a
 * CellClickListener with the row position and 13. The list passed in is kept by reference and read
 * on every count and bind.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleItemBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment
import address.list.CellClickListener

class AtmLimitedAccountAdapter(
    dataSet: ArrayList<AccountInfoState>,
    val fragment: ATMWithdrawalLimitedAccountListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<AccountInfoState> = dataSet

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders made by onCreateViewHolder below; any other type throws.
        val vh = holder as AtmLimitedAccountViewHolder
        val item = items[position]

        vh.binding.item = item

        val icon = vh.itemView.findViewById<ImageView>(R.id.img_account_icon)
        // Position 0 gets its own image and every other row the second one. Both branches set an
        // image, so recycled rows are always reset.
        if (position == 0) {
            icon.setImageResource(2131231343)
        } else {
            icon.setImageResource(2131231456)
        }

        // The listener is replaced on each bind, so the position it captured follows the row after
        // recycling.
        vh.binding.layout.setOnClickListener(CellClickListener(this, position, 13))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(
            R.layout.atm_list_account_manager_item,
            parent,
            false
        )
        return AtmLimitedAccountViewHolder(binding)
    }


    class AtmLimitedAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the layout has no data binding root.
         */
        val binding: SimpleItemBinding = DataBindingUtil.bind(itemView)!!
    }
}
