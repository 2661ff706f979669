/*
 * Shows HeaderState options in a single row layout, binding each one as the layout's viewModel and
 * making the whole row clickable with code 2.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableOptionBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment
import app.state.HeaderState

class CTRToYuuchoBankAdapter (
    val items: List<HeaderState>,
    val fragment: CTRToYuuchoBankFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val binding = (holder as CTRToYuuchoBankViewHolder).binding
        val item = items[position]
        binding.viewModel = item
        // Click Setup
        val action = ItemClickListener(this, position, 2)
        binding.root.setOnClickListener(action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_ctr_to_yuucho_bank_item, parent, false)
        return CTRToYuuchoBankViewHolder(view)
    }

    class CTRToYuuchoBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: SelectableOptionBinding = DataBindingUtil.bind<ViewDataBinding>(view) as SelectableOptionBinding
    }
}
