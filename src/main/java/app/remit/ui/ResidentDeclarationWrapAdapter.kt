/*
 * Lists OptionItem rows for FELNonResidentDeclaration3Fragment with the same attach-time selection
 * colouring as ResidentDeclarationAdapter, but each label joins title and subtitle. On bind it
 * sets checked from selectedIndex and writes title plus subtitle into the label. It then measures
 * that string with the label's paint and keeps it on one line only when it is narrower than the
 * screen width less 100 dp; otherwise title and subtitle go on separate lines. Clicks go to an
 * ItemClickListener carrying this adapter and the row position.
 */
package app.remit.ui

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioGroupBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment

class ResidentDeclarationWrapAdapter(
    private val selectItems: List<OptionItem>,
    val declarationFragment: FELNonResidentDeclaration3Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class WrapViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RadioGroupBinding = DataBindingUtil.bind(view)!!
        val labelView: TextView = view.findViewById(R.id.lbl_select_this_text)
    }

    /**
     * A shallow copy rebuilt on attach, so colouring its elements changes the icons of the very
     * items in selectItems.
     */
    val itemsCopy = ArrayList<OptionItem>()

    override fun getItemCount(): Int = selectItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        itemsCopy.clear()
        itemsCopy.addAll(selectItems)
        // The !! throws if selectedIndex has no value; an out-of-range index colours every row
        // bg_app.
        val position = declarationFragment.viewModel.selectedIndex.value!!
        for ((index, value) in itemsCopy.withIndex()) {

            val magic = LoadingDrawable(declarationFragment.context!!)
            if (index != position) {
                // 背景色
                magic.color = ContextCompat.getColor(declarationFragment.context!!, R.color.bg_app)
            } else {
                // 背景色
                magic.color = ContextCompat.getColor(declarationFragment.context!!, R.color.list_select_background_alpha)
            }
            value.icon.set(magic)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WrapViewHolder
        val item = selectItems[position]

        item.checked.set(declarationFragment.viewModel.selectedIndex.value!! == position)

        val binding = viewHolder.binding
        binding.viewModel = item

        // Screen width in pixels minus 100 dp converted to pixels. Example: 1080 px wide at
        // density 3.0 gives 1080 - 300 = 780 px.
        val availableWidth = Resources.getSystem().displayMetrics.widthPixels -
                (Resources.getSystem().displayMetrics.density * 100.0f).toInt()

        val content = item.title + item.subtitle
        viewHolder.labelView.text = content
        val str = viewHolder.labelView.text.toString()
        val textPaint = viewHolder.labelView.paint

        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        viewHolder.labelView.measure(spec, spec)

        // Break title and subtitle onto two lines when they do not fit on one
        viewHolder.labelView.text = StringBuilder().apply {
            // Example: with 780 px available, a combined string measuring 620 px stays on one
            // line, while one measuring 900 px becomes title, newline, subtitle. A width exactly
            // equal to the limit also splits.
            if (textPaint.measureText(str) < availableWidth){
                append(str)
            } else{
                append(item.title)
                append("\n")
                append(item.subtitle)
            }
        }.toString()
        binding.root.setOnClickListener(ItemClickListener(this, position, 7))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_resident_declaration_3, parent, false)
        return WrapViewHolder(view)
    }
}
