/*
 * Shows the operator rows as data-bound radio items and leaves selection to the fragment.
 * Backgrounds are built once per attach and stored in each ButtonState's icon, so binding a row
 * only reads a drawable that already exists.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding5
import app.dialog2.LoadingDrawable
import app.state.ButtonState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment

/**
 * The value-id operators found by the provider inquiry. Each row gets its own background drawable
 * when the list is attached (selected colour for an enabled row); a tap selects the row through
 * [CTRValueIDBusinessSelectFragment.selectOperatorArea], which animates the backgrounds.
 */
class ResultAdapter(
    val items: List<ButtonState>,
    val fragment: CTRValueIDBusinessSelectFragment
) : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RadioItemBinding5 = DataBindingUtil.bind<RadioItemBinding5>(itemView)!!
    }

    /**
     * Attaching to another RecyclerView rebuilds every drawable, replacing whatever
     * selectOperatorArea had set. A row whose enabled value is false or null gets the plain app
     * background.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        items.forEach {
            val drawable = LoadingDrawable(fragment.requireContext())
            drawable.setColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (it.enabled.get() == true) R.color.list_select_background_alpha else R.color.bg_app
                )
            )
            it.icon.set(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_ctr_value_id_business_select_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        // The listener captures position at bind time, so it points at the right item only while
        // items is not reordered without a rebind.
        holder.binding.rootLayout.setOnClickListener { fragment.selectOperatorArea(position) }
    }

    override fun getItemCount(): Int = items.size
}
