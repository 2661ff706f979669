/*
 * Shows registered remittees in a single row layout whose text is filled in on attach.
 * onAttachedToRecyclerView writes title, subtitle and detail strings into each AccountRadioItem
 * according to its key, and gives each item a background drawable tinted by its selected flag.
 * Binding then only hands the item to the layout and sets a click listener with code 5.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountRadioItemBinding
import compat.ColorResources
import constants.CTRRemitteePart as CtrRegistItemType
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment
import app.download.ItemClickListener as AdapterItemClickListener
import app.state.AccountRadioItem
import app.text.format.FormatUtils

class CTRSelectFromRegistListAdapter(
    items: ArrayList<AccountRadioItem>,
    val fragment: CTRSelectFromRegistListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a read-only view of the same ArrayList that was passed in. The adapter changes
     * fields of its elements but never adds or removes any.
     */
    val items: List<AccountRadioItem> = items

    override fun getItemCount(): Int = items.size

    /**
     * Runs on every attach, so the display text is rebuilt each time from the raw fields. An item
     * whose key matches no branch keeps whatever text it had, but it still gets a new background.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView (recyclerView)
        items.forEach {
            when (it.key) {
                CtrRegistItemType.CTR_ALTERNATE_SIGN_ADDR.key(),
                CtrRegistItemType.CTR_ALTERNATE_SIGN_TEL.key() -> {
                    it.titleText = FormatUtils.replaceIdeographicSpace(it.rawName)
                    // Both alternate-sign keys share this branch. The address key shows
                    // addressText and the telephone key shows telText.
                    it.detailText = if (it.key == CtrRegistItemType.CTR_ALTERNATE_SIGN_ADDR.key()) it.addressText else it.telText
                }
                CtrRegistItemType.CTR_ACCOUNT_ID.key(),
                CtrRegistItemType.CTR_BRANCH_NAME.key() -> {
                    it.titleText = FormatUtils.replaceIdeographicSpace(it.rawName)
                    it.detailText = FormatUtils.formatDashedCode(it.accountId)
                    // firstArg and secondArg fill the format's placeholders in that order. Here
                    // the result goes into subtitle and the dashed account ID goes into detail.
                    it.subtitleText = String.format(
                        fragment.getString(R.string.ctr_select_from_regist_list_remittee_branch_id_account_format),
                        it.firstArg, it.secondArg
                    )
                }
                CtrRegistItemType.CTR_OTHER_BANK.key() -> {
                    it.titleText = FormatUtils.replaceIdeographicSpace(it.rawName)
                    it.subtitleText = it.bankName
                    // Compared with the branch above, the roles are swapped: bankName becomes the
                    // subtitle and the formatted pair becomes the detail.
                    it.detailText = String.format(
                        fragment.getString(R.string.ctr_select_from_regist_list_remittee_other_branch_Name_account_format),
                        it.firstArg, it.secondArg
                    )
                }
                CtrRegistItemType.CTR_VALUE_OPERATOR.key() -> {
                    it.titleText = FormatUtils.replaceIdeographicSpace(it.rawName)
                    it.subtitleText = it.valueLine1
                    it.detailText = it.valueLine2
                }
            }
            val loading = AnimationDrawable(fragment.requireContext())
            // Only a selected value of true picks the highlight colour; false or null picks
            // list_default_background.
            val drawableColor =  if (it.selected.get() == true) { R.color.list_select_background_alpha }
                                 else { R.color.list_default_background }
            loading.setColor (ColorResources.ColorCompat.getColor(fragment.requireContext(), drawableColor))
            it.backgroundDrawable.set(loading)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CTRSelectFromRegistListViewHolder).binding
        val item = items[position]
        binding.item = item
        // Click Setup
        val action = AdapterItemClickListener(this, position, 5)
        binding.root.setOnClickListener(action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_ctr_select_from_regist_list_item, parent, false)
        return CTRSelectFromRegistListViewHolder(view)
    }

    class CTRSelectFromRegistListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as AccountRadioItemBinding
    }

}
