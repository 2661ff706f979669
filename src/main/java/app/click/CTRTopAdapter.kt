package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import address.list.CellClickListener
import app.binding.DividedTextBinding
import app.state.OptionItem
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment

/**
 * The remittance methods on the small-transfer top screen, one divided text row each (the last
 * row is marked by its item). A tap opens the chosen method (CellClickListener, tag 4).
 */
class CTRTopAdapter(
    val items: List<OptionItem>,
    val fragment: CTRTopFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_ctr_top_select_list_item, parent, false)
        return TopItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopItemViewHolder).binding?.setData(items[position])
        holder.itemView.setOnClickListener(CellClickListener(this, position, 4))
    }

    class TopItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DividedTextBinding? = DataBindingUtil.bind(view)
    }
}
