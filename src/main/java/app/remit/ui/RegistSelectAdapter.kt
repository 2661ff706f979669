/*
 * Lists registered entries with a single row layout and a radio check on the row at the view
 * model's selectedIndex. Attaching copies the given list into items and gives each item a new
 * AnimationDrawable icon, using the selection color for the stored index and the default color for
 * the rest. Each bind fills a row from its FormState2: DIRECT and ATM rows read live-data fields,
 * and outer-bank rows read plain value fields. A tap saves the position and tells the fragment.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.PublicMoneyOptionBinding
import app.remit.model.RemitChannel
import app.dialog2.LoadingDrawable as AnimationDrawable
import app.screen.state.FormState2
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment

/**
 * 登録選択のアダプタ
 *
 */
class RegistSelectAdapter(
    accountList: ArrayList<FormState2>,
    val fragment: RemitSelectFromRegistListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val accounts = accountList
    /**
     * Empty until onAttachedToRecyclerView, so getItemCount returns 0 before attach.
     */
    val items = ArrayList<FormState2>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Clearing first keeps a second attach from doubling the entries.
        items.clear()
        items.addAll(accounts)

        // Both selectedIndex.value and fragment.context must be non-null here, or !! throws.
        val selectedIndex = fragment.viewModel.selectedIndex.value!!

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
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_remit_select_from_regist_list_item,
                parent,
                false
            )
        return RegistViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RegistViewHolder).bindView(position)
    }

    class RegistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: PublicMoneyOptionBinding

        init {
            val viewBinding: ViewDataBinding? = DataBindingUtil.bind(view)
            binding = viewBinding!! as PublicMoneyOptionBinding
        }
    }

    private fun RegistViewHolder.bindView(position: Int) {
        binding.setViewModel(items[position])
        // Set to true or false on every bind because holders are reused, so a recycled row cannot
        // keep an old check.
        binding.radioButton.isChecked = fragment.viewModel.selectedIndex.value!! == position

        val item = items[position]
        val isDirectOrAtm =
            item.value4 == RemitChannel.DIRECT.value() || item.value4 == RemitChannel.ATM.value()
        val titleView = binding.titleView
        val noteView = binding.noteView
        val dividerView = binding.dividerView
        val amountView = binding.amountView
        val subtitleView = binding.subtitleView

        if (isDirectOrAtm) {
            // Example: helperText "abc" with empty errorText shows the subtitle and hides the
            // amount and the divider. The divider shows only when both texts are present.
            subtitleView.visibility = if (item.helperText.value.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            amountView.visibility = if (item.errorText.value.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            dividerView.visibility =
                if (item.errorText.value.isNullOrEmpty() || item.helperText.value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            subtitleView.text = item.helperText.value
            // A null errorText gives the text "null" here, but the amount view has already been
            // hidden by the check above.
            amountView.text = item.errorText.value.toString()
            noteView.text = JapaneseTextUtil.concat2("(", item.actionLiveData.value.toString(), ")")
            titleView.text = item.titleLiveData.value.toString()
        }

        // This is a separate check from the one above, so a value4 matching neither group leaves
        // the reused holder's texts and visibility as an earlier bind set them.
        if (item.value4 == RemitChannel.DIRECT_OUTER_BANK.value() ||
            item.value4 == RemitChannel.ATM_OUTER_BANK.value()
        ) {
            // Amount and note visibility are not set here, so they keep their last state.
            subtitleView.visibility = View.GONE
            dividerView.visibility = View.GONE
            amountView.text = item.value11
            noteView.text = item.value7
            titleView.text = JapaneseTextUtil.concat2(item.value9, " - ", item.hint)
        }

        // The lambda captures the position from bind time.
        binding.root.setOnClickListener {
            fragment.viewModel.selectedIndex.value = position
            // The adapter does not rebind here, so refreshing the checks is up to the fragment.
            fragment.onChangeSelect()
        }
    }
}
