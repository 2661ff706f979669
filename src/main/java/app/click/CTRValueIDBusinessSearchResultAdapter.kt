/*
 * Adapts the RowState list to radio item rows, and the rows carry the display state: attaching the
 * adapter writes a background drawable into each row's icon, binding hands the row to the item
 * binding, and a tap passes the adapter, position and kind 6 to ItemClickListener.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRadioBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import app.state.RowState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment

/**
 * The value-id operators found by name. Each row gets its own background drawable when the list is
 * attached (selected colour for an enabled row); a tap goes to ItemClickListener kind 6, which
 * highlights the row and stores the choice.
 */
class CTRValueIDBusinessSearchResultAdapter(
    val items: List<RowState>,
    val fragment: CTRValueIDBusinessSearchResultFragment
) : RecyclerView.Adapter<CTRValueIDBusinessSearchResultAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This throws a null-pointer exception unless the inflated item layout is a data binding
         * layout.
         */
        val binding: ItemRadioBinding = DataBindingUtil.bind<ItemRadioBinding>(itemView)!!
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        items.forEach {
            val drawable = LoadingDrawable(fragment.requireContext())
            // An enabled value of false or null gives the app background, and only true gives the
            // selected colour.
            drawable.setColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (it.enabled.get() == true) R.color.list_select_background_alpha else R.color.bg_app
                )
            )
            // This runs on every attach, so each attach replaces every row's icon with a new
            // drawable.
            it.icon.set(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_ctr_value_id_business_search_result_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        // The listener keeps the position the row had when it was bound.
        holder.binding.rootLayout.setOnClickListener(ItemClickListener(this, position, 6))
    }

    override fun getItemCount(): Int = items.size
}
