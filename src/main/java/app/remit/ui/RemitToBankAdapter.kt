/*
 * Shows a list of ToggleItemModel rows through RadioItemBaseBinding and marks the row whose index
 * equals the fragment view model's currentIndex(). On attach, selectItems is copied into
 * attachedItems and every copy gets a LoadingDrawable icon tinted with the selected or default
 * list color. Each later bind sets the row's checked flag from that same index. The row count
 * comes from attachedItems, but binding reads selectItems, so both lists must hold the same rows.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBaseBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import app.screen.state.ToggleItemModel
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment

class RemitToBankAdapter(
    val selectItems: ArrayList<ToggleItemModel>,
    val fragment: RemitToBankFragment
) : RecyclerView.Adapter<RemitToBankAdapter.ItemHolder>(){

    val attachedItems = ArrayList<ToggleItemModel>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding: RadioItemBaseBinding = DataBindingUtil.bind(view)!!
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedItems.clear()
        attachedItems.addAll(selectItems)
        // If this index matches no row, such as -1 in a three-row list, every row gets the default
        // color.
        val index = fragment.requireViewModel().currentIndex()
        // highlight the row that is selected in the view model
        attachedItems.forEachIndexed { idx, item ->
            val shadowDrawable = LoadingDrawable(fragment.context!!)
            if (idx == index) {
                shadowDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
            } else {
                shadowDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_default_background))
            }
            item.icon.set(shadowDrawable)
        }
    }

    override fun getItemCount(): Int = attachedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_remit_to_bank_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Checked is recomputed on every bind, so a recycled holder can't keep the flag of a row
        // it showed earlier.
        val item = selectItems[position]
        item.checked = (fragment.requireViewModel().currentIndex() == position) // restore from viewModel
        holder.binding.item = item
        holder.binding.root.setOnClickListener(ItemClickListener(this, position, 10));
    }
}
