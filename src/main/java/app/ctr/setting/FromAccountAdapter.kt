/*
 * Lists source accounts in a RecyclerView; each row is bound to a FromAccountItem and wired to an
 * ItemClickListener with code 11. On attach, each item gets a background drawable tinted by
 * whether it is at the view model's selected index or is disabled. On bind, the radio check is set
 * from that same index and the item's enabled flag is recomputed. A row counts as enabled only
 * when its account type differs from ProcessStatus.NOT and its status equals UsageStatus.USED.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.databinding.AccountItemBinding2
import constants.ProcessStatus
import constants.UsageStatus
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment

class FromAccountAdapter(
    val dataSet: List<FromAccountItem>,
    val fragment: CTRFromAccountListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same items as dataSet in the same order, so index i in the loop below also indexes
     * dataSet.
     */
    val itemsCopy = ArrayList<FromAccountItem>()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This runs on every attach, so itemsCopy is refilled from dataSet each time.
        itemsCopy.clear()
        itemsCopy.addAll(dataSet)
        fragment.run {
            val index = mViewModel.selectedIndex
            itemsCopy.forEachIndexed { i, item ->
                val bg = AnimationDrawable(requireContext())
                if (i == index) {
                    bg.setColor(ContextCompat.getColor(requireContext(), R.color.list_select_background_alpha))
                } else {
                    bg.setColor(ContextCompat.getColor(requireContext(), R.color.bg_app))
                }
                item.background.set(bg)
                // This runs after the background is set, so for disabled rows the guide colour
                // replaces the selection or app colour on the same drawable; for example, a
                // selected row whose status is not USED ends up with the guide colour.
                if (dataSet[i].accountType.value == ProcessStatus.NOT.value
                            || dataSet[i].status.value != UsageStatus.USED.value
                ) {
                    bg.setColor(ContextCompat.getColor(requireContext(), R.color.bg_guide_color))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_ctr_from_account_list_item, parent, false)
        return FromAccountItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataSet[position]
        (holder as FromAccountItemViewHolder).run {
            binding?.model = item
            val radioButton  = itemView.findViewById<RadioButton>(R.id.img_account_select_radio)

            binding?.radioButton?.isChecked = position == fragment.mViewModel.selectedIndex
        // Rewritten on every bind, so enabled follows the current type and status values rather
        // than its default of false; the !! on the next line relies on this assignment.
        dataSet[position].enabled.value = !(dataSet[position].accountType.value == ProcessStatus.NOT.value || dataSet[position].status.value != UsageStatus.USED.value)
            if( dataSet[position].enabled.value!!)
                radioButton.setBackgroundResource(R.drawable.list_radio_background)
            else
                // background for a disabled row
                radioButton.setBackgroundResource(2131231389)

            binding?.container?.setOnClickListener(
                ItemClickListener(this@FromAccountAdapter, position, 11)
            )
        }
        }



    inner class FromAccountItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding: AccountItemBinding2? = DataBindingUtil.bind(itemView)
    }
}
