/*
 * Lists ScreenState entries for picking one from history, using four row layouts chosen by each
 * entry's selectedIndex value. On attach, shownItems is refilled from items and each entry gets a
 * new drawable, tinted by its loading flag. selectItem later animates those same drawables and
 * flips loading, so that only the given position stays marked. Rows bind the entry and install a
 * click listener with a fixed code for each kind of row.
 */
package app.click

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeclarationBindingBase
import app.binding.ItemBinding
import app.binding.RadioChoiceBindingBase
import app.binding.RadioOptionBinding2
import compat.ColorResources
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment
import app.download.ItemClickListener as AdapterItemClickListener
import app.view.ViewInflater as HashUtil
import app.state.ScreenState

class CTRSelectFromHistoryAdapter (
    val callbacks: AnalyticsTracker,
    val items: List<ScreenState>,
    val fragment: CTRSelectFromHistoryFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same objects as items, reloaded on every attach. Both getItemViewType and
     * selectItem read from it.
     */
    val shownItems = ArrayList<ScreenState>()

    @SuppressLint("UseRequireInsteadOfGet")
    fun selectItem(position: Int) {
        // 表示の更新
        shownItems.forEachIndexed { index, viewModel ->
            val icon = viewModel.icon.get() as AnimationDrawable
            if (index == position) {
                icon.drawer.animateToColor(ColorResources.ColorCompat.getColor(fragment.requireContext(), R.color.list_select_background_alpha))
                viewModel.loading.set(true)
            } else {
                icon.drawer.animateToColor(ColorResources.ColorCompat.getColor(fragment.requireContext(), R.color.bg_app))
                viewModel.loading.set(false)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // This reads shownItems, which is empty until onAttachedToRecyclerView fills it. After
        // attach it has the same length as items, so positions line up.
        return shownItems[position].selectedIndex.value as Int
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView (recyclerView)
        // Filled again on each attach, replacing any earlier entries.
        shownItems.clear()
        shownItems.addAll(items)
        shownItems.forEach {
            val icon = AnimationDrawable(fragment.requireContext())
            // The loading flag doubles as the selected state. True picks the highlight colour,
            // while false or null picks bg_app.
            val drawableColor =  if (it.loading.get() == true) {R.color.list_select_background_alpha} else {R.color.bg_app}
            icon.setColor (ColorResources.ColorCompat.getColor(fragment.requireContext(), drawableColor))
            it.icon.set(icon)
        }
    }

    /**
     * The branch is picked by holder class. The listener keeps the position it had at bind time,
     * and each bind replaces the listener a recycled row had.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is CTRSelectFromHistoryAlternateSignViewHolder -> {
                val binding = holder.binding
                binding.item = item
                binding.rootLayout.setOnClickListener(CTRSelectFromHistoryClickListener(this, position, 1))
            }
            is CTRSelectFromHistoryValueIdViewHolder -> {
                val binding = holder.binding
                binding.viewModel = item
                // The value-id row passes code 4, while the alternate-sign row passes 1 and the
                // other-bank row passes 0.
                binding.container.setOnClickListener(AdapterItemClickListener(this, position, 4))
            }
            is CTRSelectFromHistoryListItemViewHolder -> {
                val binding = holder.binding
                binding.viewModel = item
                // The unqualified ItemClickListener is a different class from the
                // AdapterItemClickListener alias used in the branch above.
                binding.bodyLayout.setOnClickListener(ItemClickListener(this, position, 1))
            }
            is CTRSelectFromHistoryOtherBankViewHolder -> {
                val binding = holder.binding
                binding.item = item
                // Only the cancel button is clickable on the other-bank row, not the whole row.
                binding.cancelButton.setOnClickListener(CTRSelectFromHistoryClickListener(this, position, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 maps to the alternate-sign layout, 1 to the list item and 2 to the other-bank
        // layout. Any other value falls through to the value-id layout.
        return when (viewType) {
            0 -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_select_from_history_list_alternate_sign_item, parent, false)
                CTRSelectFromHistoryAlternateSignViewHolder(v)
            }
            1 -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_select_from_history_list_item, parent, false)
                CTRSelectFromHistoryListItemViewHolder(v)
            }
            2 -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_select_from_history_list_other_bank_item, parent, false)
                CTRSelectFromHistoryOtherBankViewHolder(v)
            }
            else -> {
                val v = HashUtil.inflate(parent, R.layout.ctr_select_from_history_list_value_id_item, parent, false)
                CTRSelectFromHistoryValueIdViewHolder(v)
            }
        }
    }

    inner class CTRSelectFromHistoryAlternateSignViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as ItemBinding
    }

    inner class CTRSelectFromHistoryListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as RadioChoiceBindingBase
    }

    inner class CTRSelectFromHistoryOtherBankViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as DeclarationBindingBase
    }

    inner class CTRSelectFromHistoryValueIdViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as RadioOptionBinding2
    }
}
