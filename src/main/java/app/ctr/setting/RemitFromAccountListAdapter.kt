/*
 * Lists HeaderViewModel accounts as radio rows and marks the one at the view model's
 * selectedIndex. On attach, each model gets a LoadingDrawable background: the selection colour at
 * that index, the app background for the rest. Each bind sets the item, checks the radio button
 * only at selectedIndex, picks the first row's icon apart from the rest, and sets a click listener
 * with the position and 17.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioRowBindingBase as RemitFromAccountItemBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment

class RemitFromAccountListAdapter(dataSet: List<HeaderViewModel>, val fragment: RemitFromAccountListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<HeaderViewModel> = dataSet
    /**
     * Holds the same model objects as items. Tinting through it therefore changes the models that
     * items shows.
     */
    val selectedItems: ArrayList<HeaderViewModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Cleared first, so a second attach does not add every model twice.
        selectedItems.clear()
        selectedItems.addAll(items)

        // Backgrounds are assigned only here on attach, while binding updates just the radio
        // button. For example, selectedIndex 1 with three models tints the second one; an index
        // outside 0 to size-1 tints none.
        var selectedIndex: Int = fragment.getViewModel().selectedIndex
        var index = 0
        for (model in selectedItems) {
            // fragment.context!! throws if the fragment has no context when the adapter is
            // attached.
            val background = LoadingDrawable(fragment.context!!)
            if(index++ == selectedIndex) {
                background.setColor(ContextCompat.getColor(fragment.context!!,
                        R.color.list_select_background_alpha))
            } else {
                background.setColor(ContextCompat.getColor(fragment.context!!, R.color.bg_app))
            }
            model.iconDrawable.set(background)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as RemitFromAccountViewHolder
        val item = items[position]

        vh.binding.item = item

        val icon = vh.itemView.findViewById<ImageView>(R.id.img_account_icon)
        // selectedIndex is read fresh on every bind, so after it changes, a rebind moves the check
        // to the new row.
        val isCkAble: Boolean = position == fragment.getViewModel().selectedIndex

        vh.binding.radioButton.isChecked = isCkAble

        if (position == 0) {
            icon.setImageResource(2131231343)
        } else {
            icon.setImageResource(2131231456)
        }

        vh.binding.rowLayout.setOnClickListener(ItemClickListener(this, position, 17))
    }


    //return the view holder using the corresponding layout file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(
                R.layout.list_remit_from_account_list_item,
                parent,
                false
        )
        return RemitFromAccountViewHolder(binding)
    }

    inner class RemitFromAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RemitFromAccountItemBinding = DataBindingUtil.bind(itemView)!!
    }
}
