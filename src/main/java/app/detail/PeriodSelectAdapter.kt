/*
 * Shows the deposit period choices as radio rows, with the selected index read from the fragment's
 * viewModel.period. On attach it colors each item's background drawable, and on every bind it sets
 * the item's selected flag. Taps go to ItemClickListener with the row position.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.dialog2.LoadingDrawable
import app.mortgage.databinding.RadioItemBaseBinding
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositPeriodSelectFragment

class PeriodSelectAdapter(  // 契約の期間選択一覧
    selectItems: ArrayList<TermDepositRateViewModel>,
    val fragment: MortgageDepositPeriodSelectFragment
) : RecyclerView.Adapter<PeriodSelectAdapter.PeriodSelectViewHolder>() {

    val list: List<TermDepositRateViewModel> = selectItems

    /**
     * Copy of the items walked on attach. It is cleared and refilled each time, so it mirrors list
     * at that moment.
     */
    val selectedBackgrounds = ArrayList<TermDepositRateViewModel>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        //OnAttachedToRecyclerViewが呼ばれたら選択中のリストアイテムにDataBinding.drawableにBackgroundを設定
        selectedBackgrounds.clear()
        selectedBackgrounds.addAll(list)
        val selectedPos = fragment.viewModel.period
        // Each item gets a new LoadingDrawable: the item at index period gets the selected color
        // and the rest get the default. With period 1 and three items, only the second is
        // highlighted.
        for ((i, data) in selectedBackgrounds.withIndex()) {
            val drawable =
                LoadingDrawable(fragment.context!!)
            if (i == selectedPos) {
                drawable.color =
                    androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha)
            } else {
                drawable.color = androidx.core.content.ContextCompat.getColor(fragment.context!!, R.color.list_default_background)
            }
            data.background.set(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodSelectViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_mortgage_deposit_period_select_item, parent, false)
        return PeriodSelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: PeriodSelectViewHolder, position: Int) {
        val item = list[position]
        // Set on every bind because holders and items are reused, so a row whose index no longer
        // equals period is cleared.
        item.selected.set(fragment.viewModel.period == position)
        holder.binding.item = item
        // Rebuilt on each bind so the listener carries this row's position.
        holder.binding.rootLayout.setOnClickListener(ItemClickListener(this, position, 5))
    }

    override fun getItemCount(): Int = list.size

    class PeriodSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding : RadioItemBaseBinding = DataBindingUtil.bind(view)!!
    }
}
