/*
 * Shows BasisMoneyItem rows in a RecyclerView and marks one row as selected by its background
 * colour. On attach, every item gets a fresh LoadingDrawable tinted by the view model's
 * selectedPosition. Binding and clicks then call refreshSelection, which animates each drawable
 * toward the selected or plain colour and sets the item's selected flag. refreshSelection casts
 * each icon to LoadingDrawable, so onAttachedToRecyclerView must have run first. The fragment must
 * be attached, because its context is read with !!.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.mortgage.databinding.TabSelectBindingBase
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment

/*
 * 選択リストのアダプター
 */

class BasisMoneySelectAdapter(
        val items: ArrayList<BasisMoneyItem>,
        val fragment: MortgageBasisMoneySelectDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of items taken on attach; refreshSelection walks this list, so items added later are
     * not restyled until the next attach.
     */
    val selectedItems = ArrayList<BasisMoneyItem>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        selectedItems.clear()
        selectedItems.addAll(items)
        val position = fragment.viewModel.selectedPosition
        selectedItems.forEachIndexed { index, item ->
            item.icon.set(AnimationDrawable(fragment.context!!).apply {
                // The row at selectedPosition starts in the selected colour and every other row in
                // the app background, with no animation.
                setColor(
                        if (index == position) ContextCompat.getColor(
                                fragment.context!!,
                                R.color.list_select_background_alpha
                        )
                        else ContextCompat.getColor(
                                fragment.context!!,
                                R.color.bg_app
                        )
                )
            })
        }
    }

    /*
     * リストのアイテムがクリックされたとき 対応
     */
    fun refreshSelection(position: Int) {
        // Indices here match adapter positions because selectedItems copies items in the same
        // order.
        selectedItems.forEachIndexed { i, item ->
            val drawable = item.icon.get() as AnimationDrawable
            val selected = item.selected
            if (i == position) {

                drawable.drawer.animateToColor(
                        ContextCompat.getColor(
                                fragment.context!!,
                                R.color.list_select_background_alpha
                        )
                )
                selected.set(true)

            } else {
                drawable.drawer.animateToColor(
                        ContextCompat.getColor(
                                fragment.context!!,
                                R.color.bg_app
                        )
                )

                selected.set(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BasisMoneySelectViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_mortgage_basis_money_select_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BasisMoneySelectViewHolder
        val item = items[position]
        // Sets this row's flag, although refreshSelection on the next line sets the flag again for
        // every row.
        item.selected.set(fragment.viewModel.selectedPosition == position)
        // Restyles all rows, not just the bound one, on each bind, using the current
        // selectedPosition.
        refreshSelection(fragment.viewModel.selectedPosition)

        with(viewHolder.binding) {
            tabItem = item
            // The listener keeps the position from bind time; clicking stores it as selectedPosition
            // and updates row visuals and selected flags.
            selectItemLayout.setOnClickListener {
                fragment.viewModel.selectedMoneyLiveData.value = position
                refreshSelection(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /*
     * ViewHolder
     */
    class BasisMoneySelectViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Casts the generic binding to TabSelectBindingBase, so the inflated layout has to produce
         * that binding class or this line throws.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as TabSelectBindingBase
    }

}
