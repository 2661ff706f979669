/*
 * Binds each ImageCardModel to a list row and sets a click listener carrying the row's position.
 * Rows and the item count both come from the constructor list. displayedItems is only filled with
 * a copy of that list when the adapter is attached.
 */
package app.remit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleItemBinding
import app.click.ItemClickListener
import app.remit.handlers.RemitTopFragment
import app.screen.state.ImageCardModel
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * すべての支払い契約一覧のリストBindAdapter
 */
class VariousPaymentSelectAdapter(list: ArrayList<ImageCardModel>,
                                  val fragment: RemitTopFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class VariousPaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<SimpleItemBinding>(view)!!
    }

    /**
     * This list is the source both for binding and for getItemCount.
     */
    private val items = list

    internal var displayedItems = ArrayList<ImageCardModel>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clearing first keeps a second attach from duplicating the copy.
        displayedItems.clear()
        displayedItems.addAll(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VariousPaymentViewHolder
        // Reads the constructor list, the same one getItemCount counts.
        val item = items.get(position)

        val binding = viewHolder.binding
        binding.model = item
        // The position is fixed when the row is bound, and the click listener (kind 10: the
        // various payment choice on the remit top screen) receives that index into items.
        binding.root.setOnClickListener(ItemClickListener(this, position, 10))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_remit_various_payment_select_list_item, parent, false)
        return VariousPaymentViewHolder(view)
    }

    /**
     * Follows the constructor list, so the item count is fixed unless that list is changed from
     * outside.
     */
    override fun getItemCount() = items.size
}
