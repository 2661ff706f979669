/*
 * Binds each Caption of list, in order, to one inflated row through its data binding. The adapter
 * never changes list itself, so a caller that edits the list must notify the adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabeledValueBinding
import app.screen.state.Caption
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * Read-only list of label / value rows (Caption: text beside hint) of the single-payment total
 * confirm screen, one fragment_mpp_transfer_total_confirm_single_item per row.
 */
class CaptionAdapter(
    val list: ArrayList<Caption>
) : RecyclerView.Adapter<CaptionAdapter.ItemHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_mpp_transfer_total_confirm_single_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.setItem(list[position])
        // Flushes the binding at once, so a recycled row shows its new caption in this layout pass
        // instead of briefly keeping the previous one.
        holder.binding.executePendingBindings()
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: LabeledValueBinding = DataBindingUtil.bind(view)!!
    }
}
