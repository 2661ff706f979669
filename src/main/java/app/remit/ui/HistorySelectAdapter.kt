package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractRemitRadioBinding
import app.binding.RadioOptionBinding3
import app.remit.model.RemitType
import app.dialog2.LoadingDrawable as AnimationDrawable
import app.screen.state.LargeFormState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment

/**
 * 履歴選択のアダプタ
 *
 */
class HistorySelectAdapter(
    accountList: ArrayList<LargeFormState>,
    val fragment: RemitSelectFromHistoryListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list object as accountList, not a copy. Its items are the ones whose icon
     * is replaced on attach.
     */
    private val accounts = accountList
    private val items = ArrayList<LargeFormState>()

    /**
     * Needs every item's icon to be an AnimationDrawable, as set on attach. Before attach the list
     * is empty, so nothing happens. The target row animates to the selection color and has visible
     * set, while every other row animates to bg_app and has visible cleared. Radio checks are not
     * touched here; they are set in onBindViewHolder and, on a same-bank row, by its binding.
     */
    fun updateSelection(targetPosition: Int) {
        for ((index, item) in items.withIndex()) {
            (item.icon.get() as AnimationDrawable).apply {
                if (index == targetPosition) {
                    drawer.animateToColor(
                        ContextCompat.getColor(
                            fragment.context!!,
                            R.color.list_select_background_alpha
                        )
                    )
                    item.visible.set(true)
                } else {
                    drawer.animateToColor(
                        ContextCompat.getColor(
                            fragment.context!!,
                            R.color.bg_app
                        )
                    )
                    item.visible.set(false)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 0 for an entry to this bank (value1 REMIT) and 1 for one to another bank.
     * onCreateViewHolder picks the layout and holder from this value, so the two must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].value1 == RemitType.REMIT.value()) {
            0
        } else {
            1
        }
    }

    /**
     * Items are added only here, so getItemCount is 0 until the adapter is attached. selectedIndex
     * must already be non-null and the fragment must have a context, or the !! throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        items.clear()
        items.addAll(accounts)

        val selectedIndex = fragment.viewModel.selectedIndex.value!!

        // Each row starts at its color set directly, with no animation. Later changes go through
        // updateSelection.
        for ((index, item) in items.withIndex()) {
            val drawable = AnimationDrawable(fragment.context!!)
            if (index == selectedIndex) {
                drawable.color =
                    ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha)
            } else {
                drawable.color =
                    ContextCompat.getColor(fragment.context!!, R.color.list_default_background)
            }
            item.icon.set(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_remit_select_from_history_list_item,
                parent,
                false
            )
            HistoryViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_remit_select_from_other_bank_history_list_item,
                parent,
                false
            )
            OtherBankViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        var binding: ViewDataBinding
        if (holder is HistoryViewHolder) {
            binding = holder.binding
            binding.setViewModel(item)
            binding.optionRadioButton.isChecked = fragment.viewModel.selectedIndex.value!! == position

            val textView: View = binding.noteText
            // The note line is hidden when label1 is null or empty.
            if (item.label1.value.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
            }

            // position is captured at bind time. The tap stores it as the selection and recolors
            // all rows.
            binding.root.setOnClickListener {
                fragment.viewModel.selectedIndex.value = position
                updateSelection(position)
            }
        }

        if (holder is OtherBankViewHolder) {
            binding = holder.binding
            binding.setData(item)
            binding.mRadioButton.isChecked = fragment.viewModel.selectedIndex.value!! == position
            // This row's binding ties the radio's visibility, not its check, to the selection, so
            // the rows are bound again to check the radio of the stored index.
            binding.root.setOnClickListener {
                fragment.viewModel.selectedIndex.value = position
                updateSelection(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The item layout must yield a RadioOptionBinding3. A null binding or one of another type
     * throws here.
     */
    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RadioOptionBinding3

        init {
            val viewBinding: ViewDataBinding? = DataBindingUtil.bind(view)
            binding = viewBinding!! as RadioOptionBinding3
        }
    }

    /**
     * The other-bank layout must yield an AbstractRemitRadioBinding, or this throws.
     */
    class OtherBankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AbstractRemitRadioBinding

        init {
            val viewBinding: ViewDataBinding? = DataBindingUtil.bind(view)
            binding = viewBinding!! as AbstractRemitRadioBinding
        }
    }
}
