/*
 * Shows a list of declaration rows whose backgrounds and check marks follow the fragment view
 * model's selectedIndex. When the adapter is attached, it copies items into boundItems and gives
 * each item a LoadingDrawable icon, colored by whether that row is the selected one. Binding then
 * writes the title, description and checked state into each row and sets a RowClickListener on it.
 * selectRow later recolors and rechecks every row in place through those same icons, so it depends
 * on the attach step having run first.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCheckBinding
import app.dialog2.LoadingDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment

class DeclarationConfirmAdapter(
    val items: List<DeclarationItem>,
    val fragment: FELNonResidentDeclarationConfirmFragment
) : RecyclerView.Adapter<DeclarationConfirmAdapter.DeclarationConfirmViewHolder>() {

    /** 表示用アイテムリスト */
    private val boundItems = ArrayList<DeclarationItem>()

    /**
     * 選択行の背景色とチェック状態を更新
     */
    fun selectRow(position: Int) {
        // Every row is visited, so when position is in range exactly one row ends up checked. For
        // example, with three rows and position 1, rows 0 and 2 fade to bg_app and uncheck, while
        // row 1 fades to the selection color and checks. An out-of-range position unchecks all
        // rows.
        for (index in boundItems.indices) {
            val item = boundItems[index]
            // The cast needs the icon set in onAttachedToRecyclerView; before that, get() returns
            // null and the cast fails.
            val loadingDrawable = item.icon.get() as LoadingDrawable
            val drawer = loadingDrawable.drawer
            if (index == position) {
                val context = fragment.context!!
                drawer.animateToColor(
                    context.getColor(
                        R.color.list_select_background_alpha
                    )
                )
                item.checked.set(
                    true
                )
            } else {
                val context = fragment.context!!
                drawer.animateToColor(context.getColor(R.color.bg_app))
                item.checked.set(
                    false
                )
            }
        }
    }

    /**
     * 表示用データ件数取得
     */
    override fun getItemCount(): Int {
        // Counts items, which is the list onBindViewHolder reads, so the count does not wait for
        // boundItems to be filled.
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // add items
        boundItems.clear()
        boundItems.addAll(items)
        fragment.apply {
            // 選択行
            val selected = viewModel.selectedIndex.value!!
            boundItems.forEachIndexed { index, item ->
                val drawable = LoadingDrawable(context!!)
                if (index == selected) {
                    drawable.setColor(context!!.getColor(R.color.list_select_background_alpha))
                } else {
                    drawable.setColor(context!!.getColor(R.color.bg_app))
                }
                item.icon.set(drawable)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeclarationConfirmViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resident_declaration_confirm, parent, false)
        return DeclarationConfirmViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: DeclarationConfirmViewHolder,
        position: Int
    ) {
        val item = items[position]
        // checked is recomputed from the view model on each bind, so a recycled row shows the
        // current selection rather than state left from its previous position.
        item.checked.set(fragment.viewModel.selectedIndex.value!! == position)
        holder.binding.setItem(item)
        holder.titleText.text = item.title
        holder.descriptionText.text = item.description
        // The listener is built from this adapter, the holder and the position bound at this
        // moment.
        val clickListener = RowClickListener(this, holder, position)
        holder.rowLayout.setOnClickListener(clickListener)
    }

    inner class DeclarationConfirmViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        /**
         * The !! makes binding fail here if the inflated layout is not a data-binding layout.
         */
        val binding: ItemCheckBinding = DataBindingUtil.bind(view)!!
        val rowLayout: ConstraintLayout =
            itemView.findViewById<ConstraintLayout>(
                R.id.view_remit_purpose_select
            )
        val checkBox: CheckBox =
            itemView.findViewById<CheckBox>(R.id.img_declaration_confirm)
        val titleText: TextView =
            itemView.findViewById<TextView>(R.id.lbl_declaration_confirm_text)
        val descriptionText: TextView =
            itemView.findViewById<TextView>(
                R.id.lbl_declaration_confirm_des_english_text
            )
    }
}
