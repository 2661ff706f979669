package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearPanelBinding
import app.download.ItemClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment

class HomeNoShowAdapter(
    dataSet: ArrayList<HomeSettingItem>,
    val fragment: HomeSettingFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same list object the caller passed, not a copy.
     */
    val items: List<HomeSettingItem> = dataSet


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HomeNoShowViewHolder
        val item = items[position]
        // Through the setter, so the row is bound again (the field alone keeps the row's old text).
        vh.binding.setPanel(item)
        // Passes this adapter, the position and code 16 to the listener; the whole top panel is
        // the tap target.
        vh.binding.topPanel.setOnClickListener(ItemClickListener(this, position, 16))
    }


    //return the view holder using the corresponding layout file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: View = inflater.inflate(R.layout.home_no_show_item, parent, false)
        return HomeNoShowViewHolder(binding)
    }

    //Provide reference to the UI components in the item view
    class HomeNoShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the row layout is not a data binding layout.
         */
        val binding: LinearPanelBinding = DataBindingUtil.bind(itemView)!!
    }
}
