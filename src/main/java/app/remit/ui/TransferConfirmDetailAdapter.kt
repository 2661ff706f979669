/*
 * Shows payment detail rows of InputState through ToggleItemBinding and lets the user check one
 * selectable row. A row is selectable only while both enabled and submitted are false.
 * onBindViewHolder makes only those rows' container clickable, and updateSelection moves editable
 * and the checked border among them. onAttachedToRecyclerView fills attachedItems, which both of
 * those methods read, so it must run first, and the fragment must be non-null.
 */
package app.remit.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToggleItemBinding
import app.click.ItemClickListener
import app.screen.state.InputState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment

class TransferConfirmDetailAdapter(
    val list: ArrayList<InputState>,
    val fragment: MPPPageTransferTotalConfirmMultiFragment?
) : RecyclerView.Adapter<TransferConfirmDetailAdapter.ItemHolder>(){

    val attachedItems = ArrayList<InputState>()

    /**
     * Logs a selection event, then walks every attached row. Suppose row 0 is submitted and rows 1
     * and 2 are selectable: position 2 makes row 2 editable with the checked border, makes row 1
     * not editable with the plain border, and leaves row 0 unchanged.
     */
    fun updateSelection(position: Int) {
        fragment!!.mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferTotalConfirmMultiFragment", "view_payment_details_area_select") // log selection event
        val selectedIndex = position
        val size = attachedItems.size
        // check only the tapped row among the selectable rows
        for (idx in 0 until size) {
            val item = attachedItems[idx]
            // enabled and submitted must hold non-null values, or get()!! throws.
            if (!item.enabled.get()!! && !item.submitted.get()!!) {
                val photo = item.photo
                val editable = item.editable
                if (idx == selectedIndex) {
                    editable.set(true)
                    photo.set(ContextCompat.getDrawable(fragment.context!!, R.drawable.check_border_ischecked))
                } else {
                    editable.set(false)
                    photo.set(ContextCompat.getDrawable(fragment.context!!, R.drawable.check_border))
                }
            }
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding: ToggleItemBinding = DataBindingUtil.bind(view)!!
        val layout: LinearLayout = itemView.findViewById(R.id.multi_view_payment_details_area)
    }

    override fun getItemCount(): Int = list.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedItems.clear()
        attachedItems.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_mpp_transfer_total_confirm_multi_detail_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = attachedItems[position]
        val binding = holder.binding
        binding.item = item
        if (item.submitted.get()!!) {
            // button drawable for submitted rows
            binding.radioButton.setButtonDrawable(2131231389)
        }

        // widen the line margin unless the row shows the checked drawable
        if (item.photo.get()?.constantState != ContextCompat.getDrawable(fragment!!.activity!!, R.drawable.check_border_ischecked)?.constantState) {
            // Drawables are compared by constantState because each getDrawable call returns a new
            // object, and a null photo counts as unchecked. With a density of 3.0, the margin is 3
            // + 1 = 4 px.
            val layoutParam = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
           layoutParam.marginEnd = (1 * Resources.getSystem().displayMetrics.density).toInt() + 1
            binding.divider.layoutParams = layoutParam
        }

        binding.root.setOnClickListener(ItemClickListener(this, position, 7));
        // The container is clickable only when enabled and submitted are both false, the same test
        // updateSelection uses.
        binding.container.setClickable(
            if (item.enabled.get()!!) {
                false
            } else {
                !item.submitted.get()!!
            }
        )
    }


}
