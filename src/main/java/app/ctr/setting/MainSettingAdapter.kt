/*
 * Lists MainSettingItem rows built from the list_main_setting_item layout. Each item is handed to
 * the row's binding by variable id rather than through a typed setter. The holder keeps the
 * binding as a plain ViewDataBinding, so no generated binding class is named here.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.MainSettingItem

class MainSettingAdapter(items: ArrayList<MainSettingItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<MainSettingItem> = items

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MainSettingViewHolder
        val item = items[position]

        // 4 is the binding variable id the item is bound to
        vh.binding.setVariable(4, item)
        // This applies the item now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        vh.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: View = inflater.inflate(R.layout.list_main_setting_item, parent, false)
        return MainSettingViewHolder(
            binding
        )
    }

    //Provide reference to the UI components in the item view
    class MainSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the layout is not a data binding layout.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
    }
}
