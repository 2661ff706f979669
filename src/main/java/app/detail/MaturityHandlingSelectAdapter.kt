/*
 * Drives a single-choice list whose selected row is marked both by an observable selected flag and
 * by an animated background drawable. Attaching to the RecyclerView, or calling setList, copies
 * items into boundItems and gives every item a new LoadingDrawable, imported under the alias
 * AnimationDrawable and not the platform class, colored from the view model's selectedPosition.
 * updateSelection then animates those same drawables and flips the flags.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.mortgage.databinding.RadioItemBinding
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment

class MaturityHandlingSelectAdapter(
    val items: List<MaturityHandlingSelectItem>,
    val fragment: MortgageMaturityHandlingSelectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same item objects as items, in the same order, so an index here is a list
     * position.
     */
    val boundItems = ArrayList<MaturityHandlingSelectItem>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        boundItems.clear()
        boundItems.addAll(items)
        // selectedPosition must hold a value, or !! throws. Example: with three items and value 1,
        // item 1 gets list_select_background_alpha and items 0 and 2 get bg_app.
        val selectedItemIndex = fragment.viewModel.selectedPosition.value!!
        boundItems.forEachIndexed { index, item ->
            val size = fragment.context!!
            val loadingDrawable = AnimationDrawable(size)
            if (index == selectedItemIndex) {
                loadingDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
            } else {
                loadingDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
            }
            item.background.set(loadingDrawable)
        }
    }

    /**
     * Needs onAttachedToRecyclerView or setList to have run first, because each background is cast
     * to the drawable they stored and a null fails the cast. An index outside the list deselects
     * every row.
     */
    fun updateSelection(selectedIndex: Int) {
        boundItems.forEachIndexed { index, item ->
            val loadingDrawable = item.background.get() as AnimationDrawable
            val selected = item.selected
            if (index == selectedIndex) {
                loadingDrawable.drawer.animateToColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
                selected.set(true)
            } else {
                loadingDrawable.drawer.animateToColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
                selected.set(false)
            }
        }
    }

    /**
     * Takes the rows again after the view model refilled items (the list is still empty when the
     * adapter attaches), gives each its background as onAttachedToRecyclerView does, and redraws.
     */
    fun setList() {
        boundItems.clear()
        boundItems.addAll(items)
        val selectedItemIndex = fragment.viewModel.selectedPosition.value!!
        boundItems.forEachIndexed { index, item ->
            val loadingDrawable = AnimationDrawable(fragment.context!!)
            val color = if (index == selectedItemIndex) R.color.list_select_background_alpha else R.color.bg_app
            loadingDrawable.setColor(ContextCompat.getColor(fragment.context!!, color))
            item.background.set(loadingDrawable)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_mortgage_maturity_handling_select_item, parent, false)
        return SelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SelectViewHolder
        val item = items[position]
        val selected = item.selected
        // The flag is recomputed from the view model on each bind, so a rebound row follows
        // selectedPosition even without updateSelection.
        val selectedItemIndex = fragment.viewModel.selectedPosition.value!!
        selected.set(selectedItemIndex == position)
        holder.binding.viewModel = item
        val clickListener = TransferSelectClickListener(this, position, item)
        holder.binding.root.setOnClickListener(clickListener)
    }

    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast needs the inflated layout to generate RadioItemBinding; otherwise it throws.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as RadioItemBinding
    }
}
