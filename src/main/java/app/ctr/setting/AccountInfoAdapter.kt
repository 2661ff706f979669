/*
 * Shows a list of AccountInfoItem rows built from the account_info_item layout. Each bind puts the
 * item into the row's binding, gives the first row a different icon image from the rest, and sets
 * a click listener carrying the row position and 13. The binding is created once per view in
 * AccountInfoViewHolder and reused on every bind.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountSelectItemBinding
import app.download.ItemClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment

class AccountInfoAdapter(dataSet: ArrayList<AccountInfoItem>, val fragment: AccountInfoFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the caller's own list, not a copy, so later changes to it show only after the
     * adapter is notified.
     */
    val items: List<AccountInfoItem> = dataSet

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder below; any other holder type
        // throws ClassCastException.
        val placeholderViewHolder = holder as AccountInfoViewHolder
        val item = items[position]

        placeholderViewHolder.binding.item = item

        val icon = placeholderViewHolder.itemView.findViewById<ImageView>(R.id.img_account_icon)
        // Only position 0 gets the first image; every other row gets the second. Each bind sets
        // one of them, so a recycled view never keeps the other row's icon.
        if (position == 0) {
            icon.setImageResource(2131231343)
        }
        else {
            icon.setImageResource(2131231456)
        }

        // Each bind replaces the earlier listener, so the position it carries is the row's current
        // one.
        placeholderViewHolder.binding.layout.setOnClickListener(ItemClickListener(this, position, 13))
    }


    //return the view holder using the corresponding layout file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(
            R.layout.account_info_item,
            parent,
            false
        )
        return AccountInfoViewHolder(binding)
    }

    //Provide reference to the UI components in the item view
    class AccountInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the inflated layout is not a data binding layout.
         */
        val binding: AccountSelectItemBinding = DataBindingUtil.bind(itemView)!!
    }
}
