/*
 * Lists remittance destination accounts using two row layouts, chosen per item by its selected
 * flag: a radio row when it is false and an outer-bank row when it is true. On attach, dataSet is
 * copied into itemsCopy and each item gets an animated background coloured by whether it is at the
 * fragment's selected index. updateSelection later animates those backgrounds and sets each item's
 * checked flag. Both row kinds get a click listener with code 15, built from this adapter and the
 * row position.
 */
package app.ctr.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import address.list.CellClickListener
import app.databinding.RadioItemBindingBase
import app.databinding.RemitteeItemBinding2
import jp.pellazo.jp_bank.bankbookapp.R
import app.dialog2.LoadingDrawable as AnimationDrawable
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment

class RemitToAdapter(
    val dataSet: List<RemitToItem>,
    val fragment: RemitToAccountListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be filled by onAttachedToRecyclerView before view types are requested, because
     * getItemViewType reads from this list rather than from dataSet.
     */
    val itemsCopy = ArrayList<RemitToItem>()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item's selected must hold a value, since the !! throws on null. For example, true
        // gives type 1 and false gives type 0, which onCreateViewHolder maps to the outer-bank and
        // plain layouts respectively.
        return when (itemsCopy[position].selected.value!!) {
            true -> 1
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemsCopy.clear()
        itemsCopy.addAll(dataSet)
        fragment.run {
            val index = this.selectedIndex
            itemsCopy.forEachIndexed { i, item ->
                val bg = AnimationDrawable(context!!)
                if (i == index) {
                    bg.setColor(ContextCompat.getColor(context!!, R.color.list_select_background_alpha))
                } else {
                    bg.setColor(ContextCompat.getColor(context!!, R.color.bg_app))
                }
                item.background.set(bg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType==0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_remit_to_account_list_item, parent, false)
        RemitToItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_remit_to_account_list_outer_bank_item, parent, false)
            RemitToOuterBankViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = dataSet[position]
        if (holder is RemitToItemViewHolder) {
            // A blank note is filled from tempNote (or an empty string) and tempNote is then
            // cleared. A later bind of the same item therefore finds the note set, unless tempNote
            // was empty. The subtitle is hidden for this bind in either case.
            if(item.note.value.isNullOrBlank()){
                item.note.value =
                    item.tempNote.value?:""
                item.tempNote.value = ""
                holder.binding.subtitleText.setVisibility(View.GONE)
            } else {
                holder.binding.subtitleText.setVisibility(View.VISIBLE)
            }
            holder.binding.run {
                setViewModel(item)
                container.setOnClickListener(
                    ItemClickListener(this@RemitToAdapter, position, 15)
                )
            }
        } else if (holder is RemitToOuterBankViewHolder) {
            holder.binding.run {
                setItem(item)
                layout.setOnClickListener(
                    CellClickListener(this@RemitToAdapter, position, 15)
                )
            }
        }
    }

    inner class RemitToItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding: RadioItemBindingBase = DataBindingUtil.bind<RadioItemBindingBase>(itemView)!!
    }

    inner class RemitToOuterBankViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding: RemitteeItemBinding2 = DataBindingUtil.bind<RemitteeItemBinding2>(itemView)!!
    }

    /**
     * Expects every background to have been set by onAttachedToRecyclerView, because the cast
     * fails otherwise. The row at selectIndex animates to the selection colour and is checked;
     * every other row animates to the app colour and is unchecked.
     */
    fun updateSelection(selectIndex: Int) {
        itemsCopy.forEachIndexed { i, item ->
            fragment.run {
                val bg = item.background.get() as AnimationDrawable
                val selected = item.checked
                val drawer = bg.drawer
                if(i==selectIndex) {
                    drawer.animateToColor(ContextCompat.getColor(context!!, R.color.list_select_background_alpha))
                    selected.set(true)
                } else {
                    drawer.animateToColor(ContextCompat.getColor(context!!, R.color.bg_app))
                    selected.set(false)
                }
            }
        }
    }

}
