/*
 * Binds CtrAccountItem rows to a RecyclerView and picks one of four layouts for each row from its
 * viewType. On attach, it copies the items into attachedItems and gives each one a LoadingDrawable
 * background. That background gets the selection color at the fragment's selectedIndex and the
 * default color everywhere else. highlightItem later animates those backgrounds and flips each
 * row's selected flag, so it only affects rows after that attach step. Each bound row gets a click
 * listener that carries this adapter, its position and a per-layout code.
 */
package app.ctr.setting

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import compat.ColorResources
import app.databinding.RadioItemBaseBinding
import app.databinding.RemitteeBranchItemBinding
import app.databinding.RemitteeBranchSelectItemBinding
import app.databinding.SettingItemBinding
import app.dialog2.BackgroundColorAnimator as Animator
import app.dialog2.LoadingDrawable
import app.download.ItemClickListener
import app.view.ViewInflater
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment

class CtrAccountListAdapter(
    val listener: AnalyticsTracker?,
    dataSet: List<CtrAccountItem>,
    val fragment: CTRToAccountListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data: its size is the item count, and onBindViewHolder reads rows from it.
     */
    val items: List<CtrAccountItem> = dataSet
    
    /** onAttachedToRecyclerViewされた(画面に描画された)アイテムのリスト */
    val attachedItems: ArrayList<CtrAccountItem> = ArrayList()

    /**
     * インデックスで選択したアイテムをハイライト表示する。（他はデフォルト表示）
     *
     * @param position ハイライト表示にしたいアイテムのインデックス
     */
    fun highlightItem(position: Int) {
        // Walks every attached row, so at most one row ends up highlighted. A position that
        // matches no index leaves all rows at the default color.
        for (i in attachedItems.indices) {
            // The cast relies on onAttachedToRecyclerView having stored a LoadingDrawable in each
            // attached item's background.
            val background: Animator = (attachedItems[i].background.get() as LoadingDrawable).drawer
            val selected: ObservableField<Boolean> = attachedItems[i].selected
            // The chosen row animates to the translucent selection color and is marked selected.
            // Every other row animates back to the app background and is cleared.
            if (i == position) {
                background.animateToColor(
                    ColorResources.ColorCompat.getColor(
                        fragment.requireContext(),
                        R.color.list_select_background_alpha
                    )
                )
                selected.set(true)
            } else {
                background.animateToColor(
                    ColorResources.ColorCompat.getColor(
                        fragment.requireContext(),
                        R.color.bg_app
                    )
                )
                selected.set(false)
            }
        }
    }

    inner class ValueIdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RemitteeBranchSelectItemBinding =
            DataBindingUtil.bind<RemitteeBranchSelectItemBinding>(itemView)!! as RemitteeBranchSelectItemBinding
    }

    inner class AlternateSignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SettingItemBinding = DataBindingUtil.bind<SettingItemBinding>(itemView)!! as SettingItemBinding
    }

    inner class OuterBankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RemitteeBranchItemBinding = DataBindingUtil.bind<RemitteeBranchItemBinding>(itemView)!! as RemitteeBranchItemBinding
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RadioItemBaseBinding = DataBindingUtil.bind<RadioItemBaseBinding>(itemView)!! as RadioItemBaseBinding
    }

    /**
     * Binds the item according to the holder type and attaches a click listener with the row's
     * position and a layout-specific code: 0 for the base item, 15 for the outer-bank row, 13 for
     * the alternate-sign row and 1 for the value-id row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ItemViewHolder) {
            val binding: RadioItemBaseBinding = holder.binding
            binding.item = item
            binding.container.setOnClickListener(AccountAreaClickListener(this, position, 0))
        } else if (holder is OuterBankViewHolder) {
            val binding: RemitteeBranchItemBinding = holder.binding
            binding.item = item
            binding.itemLayout.setOnClickListener(ItemClickListener(this, position, 15))
        } else if (holder is AlternateSignViewHolder) {
            val binding: SettingItemBinding = holder.binding
            binding.item = item
            binding.layout.setOnClickListener(app.click.ItemClickListener(this, position, 13))
        } else if (holder is ValueIdViewHolder) {
            val binding: RemitteeBranchSelectItemBinding = holder.binding
            binding.item = item
            binding.itemLayout.setOnClickListener(AccountAreaClickListener(this, position, 1))
        }
    }


    /**
     * Reads from attachedItems, which stays empty until onAttachedToRecyclerView runs. It unwraps
     * viewType with !!, so an item with an unset viewType throws.
     */
    override fun getItemViewType(position: Int): Int {
        return attachedItems[position].viewType.value!!
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clearing first keeps a re-attach from duplicating rows. The list is refilled from items
        // in the same order, so the indices match.
        attachedItems.clear()
        attachedItems.addAll(items)

        // attachedItemsに渡されたあとに背景色を設定
        val fragmentPosition: Int = fragment.selectedIndex
        // Each attached item gets a new LoadingDrawable. Only the row at the fragment's
        // selectedIndex gets the selection color, and an index that matches no row leaves every
        // row at the default.
        for ((index, item) in attachedItems.withIndex()) {
            val drawable: ColorDrawable = LoadingDrawable(fragment.requireContext())
            if (index == fragmentPosition) //選択中のアイテムは選択中背景色
                drawable.setColor(
                    ColorResources.ColorCompat.getColor(
                        fragment.requireContext(),
                        R.color.list_select_background_alpha
                    )
                )
            else //選択外のアイテムはデフォルト背景色
                drawable.setColor(
                    ColorResources.ColorCompat.getColor(
                        fragment.requireContext(),
                        R.color.bg_app
                    )
                )
            // Stores the drawable in the item so the bindings can show it and highlightItem can
            // animate it later.
            item.background.set(drawable)
        }
    }

    /**
     * Maps viewType 0, 1 and 2 to the base, outer-bank and alternate-sign layouts. Every other
     * value, including negatives, falls to the value-id layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // The inflate result is asserted non-null, so a failed inflation throws here.
                val itemView: View = ViewInflater.inflate(
                    parent,
                    R.layout.list_ctr_to_account_list_item, parent, false
                )!!
                ItemViewHolder(itemView)
            }
            1 -> {
                val itemView: View = ViewInflater.inflate(
                    parent,
                    R.layout.list_ctr_to_account_list_outer_bank_item, parent, false
                )!!
                OuterBankViewHolder(itemView)
            }
            2 -> {
                val itemView: View = ViewInflater.inflate(
                    parent,
                    R.layout.list_ctr_to_account_list_alternate_sign_item, parent, false
                )!!
                AlternateSignViewHolder(itemView)
            }
            else -> {
                val itemView: View = ViewInflater.inflate(
                    parent,
                    R.layout.list_ctr_to_account_list_value_id_item, parent, false
                )!!
                ValueIdViewHolder(itemView)
            }
        }
    }

    /**
     * Counts items. After attach, attachedItems holds the same rows, so the positions line up.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
