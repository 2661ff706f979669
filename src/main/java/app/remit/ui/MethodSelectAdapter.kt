/*
 * Lists IconTextModel entries as clickable rows, binding each row's item through a generated
 * binding class. Each row's click is routed through a CellClickListener that is given this adapter
 * and the row position. selectedItems holds a copy of the items, refilled every time the adapter
 * attaches to a RecyclerView.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import address.list.CellClickListener
import app.binding.DetailItemBinding2
import app.remit.handlers.RemitTopFragment
import app.screen.state.IconTextModel
import jp.pellazo.jp_bank.bankbookapp.R

class MethodSelectAdapter(private val items: ArrayList<IconTextModel>, val fragment: RemitTopFragment) :
    RecyclerView.Adapter<MethodSelectAdapter.MethodViewHolder>() {

    private val selectedItems = ArrayList<IconTextModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clearing first means that attaching again replaces the copy instead of appending a
        // second set.
        selectedItems.clear()
        selectedItems.addAll(items)
    }

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            this.item = item
            // The listener is created with the position from this bind. A row keeps that position
            // until it is rebound.
            layout1.setOnClickListener(CellClickListener(this@MethodSelectAdapter, position, 9))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MethodViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.fragment_remit_method_select_list_item, parent, false)
    )

    class MethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The `!!` throws if the inflated row is not a data-binding layout.
        val binding: DetailItemBinding2 = DataBindingUtil.bind(view)!!
    }
}
