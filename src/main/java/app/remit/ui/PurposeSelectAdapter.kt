/*
 * Shows PurposeItem choices as a single-choice list whose selection lives in the fragment's view
 * model as selectedIndex. On attach, every item gets an icon drawable colored by whether it is the
 * selected one. On bind, the row's checked flag is recomputed from selectedIndex, the label is
 * laid out on one or two lines to fit the screen, and taps go to an ItemClickListener.
 * selectedIndex must hold a value and the fragment must have a context whenever these run.
 */
package app.remit.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioSelectBinding
import app.click.ItemClickListener
import app.dialog2.LoadingDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment

class PurposeSelectAdapter(
    val selectItems: List<PurposeItem>,
    val fragment: FELNonResidentDeclaration1Fragment
) : RecyclerView.Adapter<PurposeSelectAdapter.PurposeSelectViewHolder>() {

    private val shownItems = ArrayList<PurposeItem>()

    override fun getItemCount(): Int {
        return selectItems.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        shownItems.clear()
        shownItems.addAll(selectItems)
        val selectedIndex = fragment.viewModel.selectedIndex.value!!
        for((index, item) in shownItems.withIndex()) {
            // A new drawable is made for each item. The selected index gets the list-selection
            // color and every other item the app background, so only one icon is highlighted.
            val selectedDrawable = LoadingDrawable(fragment.context!!).apply {
                color =
                    if (index == selectedIndex) {
                        ContextCompat.getColor(fragment.context!!, R.color.list_select_background_alpha)
                    } else {
                        ContextCompat.getColor(fragment.context!!, R.color.bg_app)
                    }
            }
            shownItems[index].icon.set(selectedDrawable)
        }
    }

    override fun onBindViewHolder(holder: PurposeSelectViewHolder, position: Int) {
        val item = selectItems[position]

        // The flag is set for every row, so a recycled holder never keeps the checked state of the
        // row it showed before.
        item.checked.set(fragment.viewModel.selectedIndex.value!! == position)
        holder.binding.item = item

        // Available width is the display width minus 100 dp converted to pixels. At 1080 px and
        // density 3.0 that is 1080 − 300 = 780 px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - (Resources.getSystem().displayMetrics.density * 100).toInt()

        val selectLabel = item.labelPart + item.detailPart
        holder.labelView.text = selectLabel

        val labelText = holder.labelView.text.toString()
        val textPaint = holder.labelView.paint
        val dispText: String
        holder.labelView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val textSize = textPaint.measureText(labelText)

        // A combined label measuring under that width stays on one line. Otherwise labelPart and
        // detailPart go on separate lines; for example, 800 px of text against 780 px breaks
        // between the two parts.
        if(textSize < screenWidth) {
            dispText = labelText
        } else {
            dispText = item.labelPart + "\n" + item.detailPart
        }

        holder.labelView.text = dispText

        val itemClick = ItemClickListener(this, position, 6)
        holder.binding.root.setOnClickListener(itemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeSelectViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_resident_declaration_1, parent, false)
        return PurposeSelectViewHolder(view!!)
    }

    inner class PurposeSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<RadioSelectBinding>(view)!!
        val labelView = itemView.findViewById<TextView>(R.id.lbl_remit_purpose_select)
    }
}
