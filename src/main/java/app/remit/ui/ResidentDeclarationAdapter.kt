/*
 * Lists OptionItem rows for FELNonResidentDeclaration2Fragment and marks the row whose index
 * equals the fragment view model's selectedIndex. On attach it copies the items into itemsCopy and
 * gives each one a LoadingDrawable coloured bg_app, or list_select_background_alpha at the
 * selected index. Because the copy holds the same item objects, those icons land on the rows the
 * binding shows. Each bind sets the item's checked flag from selectedIndex and attaches a
 * CellClickListener carrying this adapter and the row position.
 */
package app.remit.ui

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import address.list.CellClickListener
import app.binding.NonResidentDeclarationBindingBase
import app.dialog2.LoadingDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment

class ResidentDeclarationAdapter(
    private val selectItems: List<OptionItem>,
    val declarationFragment: FELNonResidentDeclaration2Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ResidentDeclarationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: NonResidentDeclarationBindingBase = DataBindingUtil.bind(view)!!
        val labelView: TextView = view.findViewById(R.id.lbl_select_this_text)
    }

    /**
     * A shallow copy rebuilt on each attach, whose elements are the same objects as selectItems.
     */
    val itemsCopy = ArrayList<OptionItem>()

    override fun getItemCount(): Int = selectItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        itemsCopy.clear()
        itemsCopy.addAll(selectItems)
        // selectedIndex must hold a value here and in onBindViewHolder, or the !! throws
        // NullPointerException. An index outside the list leaves every row on bg_app.
        val position = declarationFragment.viewModel.selectedIndex.value!!
        for ((index, value) in itemsCopy.withIndex()) {

            val magic = LoadingDrawable(declarationFragment.context!!)
            if (index != position) {
                // 背景色
                magic.color = ContextCompat.getColor(
                    declarationFragment.context!!,
                    R.color.bg_app
                )
            } else {
                // 背景色
                magic.color = ContextCompat.getColor(
                    declarationFragment.context!!,
                    R.color.list_select_background_alpha
                )
            }
            value.icon.set(magic)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ResidentDeclarationViewHolder
        val item = selectItems[position]

        // Example: with selectedIndex 2, position 2 is checked and every other bound row is
        // unchecked.
        item.checked.set(declarationFragment.viewModel.selectedIndex.value!! == position)

        val binding = viewHolder.binding
        binding.item = item
        viewHolder.labelView.text = item.title
        binding.root.setOnClickListener(CellClickListener(this, position, 6))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_resident_declaration_2, parent, false)
        return ResidentDeclarationViewHolder(view)
    }
}
