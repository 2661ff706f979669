package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RemitSelectItemBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import app.screen.state.BannerItemModel
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment

/**
 * Same-bank remittee kinds, one radio row each. A tap goes to ItemClickListener with code 11,
 * which colours the tapped row and stores its position in the view model's selectedIndex.
 */
class RemitToYuuchoBankAdapter(
    val items: List<BannerItemModel>,
    val fragment: RemitToYuuchoBankFragment
) : RecyclerView.Adapter<RemitToYuuchoBankAdapter.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RemitSelectItemBinding = DataBindingUtil.bind(view)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_remit_yuucho_bank_list_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // Each row gets its own drawable in the default colour; the click listener recolours it.
        if (item.icon.get() == null) {
            val icon = LoadingDrawable(fragment.requireContext())
            icon.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.list_default_background))
            item.icon.set(icon)
        }
        holder.binding.setItem(item)
        holder.binding.root.setOnClickListener(ItemClickListener(this, position, 11))
    }
}
