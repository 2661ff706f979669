/*
 * Lists DrawableFormModel choices through BaseRadioBinding and highlights the one at the fragment
 * view model's selectedIndex. On attach, the items are copied into attachedItems and each copy
 * gets a new LoadingDrawable icon tinted with the selected or default list color. On each bind,
 * the row's visible flag is set true only at that same index. The fragment parameter is nullable
 * but is dereferenced with !!, and selectedIndex.value must be non-null, so both must be present
 * before the list attaches or binds.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseRadioBinding
import app.click.ItemClickListener
import app.dialog2.LoadingDrawable
import app.screen.state.DrawableFormModel
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment

class RemitToBankSelectAdapter(
    val selectItems: ArrayList<DrawableFormModel>,
    val fragment: RemitToBankSelectFragment?
) : RecyclerView.Adapter<RemitToBankSelectAdapter.ItemHolder>(){

    val attachedItems = ArrayList<DrawableFormModel>()

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding: BaseRadioBinding = DataBindingUtil.bind(view)!!
    }

    /**
     * The count is taken from selectItems, which is also the list that rows are bound from.
     */
    override fun getItemCount(): Int = selectItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedItems.clear()
        attachedItems.addAll(selectItems)
        val index = fragment!!.getViewModel().selectedIndex.value!!.toInt()
        // highlight the row that is selected in the view model
        attachedItems.forEachIndexed { idx, item ->
            val shadowDrawable = LoadingDrawable(fragment.context!!)
            if (idx == index) {
                shadowDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha))
            } else {
                shadowDrawable.setColor(ContextCompat.getColor(fragment.context!!, R.color.list_default_background))
            }
            item.icon.set(shadowDrawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_remit_to_bank_select_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = selectItems[position]
        // This is recomputed on every bind. With selectedIndex 2, rows 0, 1 and 3 are set hidden
        // and only row 2 is visible.
        item.visible.set(
            fragment!!.getViewModel().selectedIndex.value!!.toInt() == position
        )
        // set handler for pick
        holder.binding.setData(item)
        holder.binding.root.setOnClickListener(ItemClickListener(this, position, 9));
    }


}
