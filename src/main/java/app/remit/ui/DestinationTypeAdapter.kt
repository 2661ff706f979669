/*
 * Lists the destination-type choices that DestinationTypeSheet holds as IconState entries. On
 * attach it copies the entries into boundItems and gives each one a LoadingDrawable, colored by
 * whether its index equals the sheet view model's selectedIndex. Only after that does getItemCount
 * report rows, so nothing binds before attach. Each bind marks the entry selected from the same
 * index and sets an ItemClickListener for its position.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableAccountBinding
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import app.screen.state.IconState
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * 送金先指定アダプター
 */
class DestinationTypeAdapter(
    items: ArrayList<IconState>,
    val fragment: DestinationTypeSheet
) : RecyclerView.Adapter<DestinationTypeAdapter.DestinationTypeViewHolder>() {
    val items: List<IconState> = items

    /** 表示用アイテムリスト */
    val boundItems = ArrayList<IconState>()

    /**
     * 表示用データ件数取得
     */
    override fun getItemCount(): Int {
        // Zero until onAttachedToRecyclerView fills boundItems.
        return boundItems.size
    }

    /**
     * RecyclerViewへのアタッチ時
     */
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
                    drawable.setColor(context!!.getColor(R.color.list_default_background))
                }
                item.icon.set(drawable)
            }
        }
    }

    /**
     * ViewHolder作成
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DestinationTypeAdapter.DestinationTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.dialog_remit_destination_type_select_item,
            parent,
            false
        )
        return DestinationTypeViewHolder(view)
    }

    /**
     * データバインド
     */
    override fun onBindViewHolder(holder: DestinationTypeViewHolder, position: Int) {
        val item = boundItems[position]
        // Recomputed on each bind, so a recycled row never keeps an older selection.
        item.selected.set(fragment.viewModel.selectedIndex.value!! == position)
        holder.binding.setItem(item)
        val clickListener = ItemClickListener(this, position, 8)
        holder.binding.root.setOnClickListener(clickListener)
    }

    class DestinationTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: SelectableAccountBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }
}
