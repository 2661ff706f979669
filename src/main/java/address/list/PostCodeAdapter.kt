/*
 * Lists postcode search results as data-bound selectable rows, keeping the selection in the
 * fragment's view model instead of the adapter. Each bind reads viewModel.selectedPosition, checks
 * the radio button of the matching row and gives the row's item a LoadingDrawable colored with
 * either the highlight color or the app background. A click on the row layout calls
 * switchSelection with the bound position and then notifyDataSetChanged, so every row is bound
 * again against the new selection. onAttachedToRecyclerView colors every item up front, including
 * items that have not been bound yet. Whenever these methods run, the fragment must have a context
 * and the selection must hold a non-null value.
 */
package address.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.zaltevex.binding.PostCodeItemBinding
import app.dialog2.LoadingDrawable
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.PostCodeItem
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment

class PostCodeAdapter(private val postCodeInfoList: List<PostCodeItem>, private val activity: AddressSearchFragment) : RecyclerView.Adapter<PostCodeAdapter.PostCodeViewHolder>() {
    /** The rows and the screen under the names the cell click listener reads. */
    val postCodeItems: List<PostCodeItem> get() = postCodeInfoList
    val fragment: AddressSearchFragment get() = activity
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCodeViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<PostCodeItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_selectable_address, parent,
                false
            )
        // ViewModelProviders returns one PostCodeItem per class for this fragment, so every
        // created binding starts out holding that same shared instance. onBindViewHolder then
        // binds the row's own item through dataBinding.
        dataBinding.postCodeItem =
            ViewModelProviders.of(activity).get(PostCodeItem::class.java)

        val view = dataBinding.root
        return PostCodeViewHolder(
            view,
            dataBinding
        )
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Backgrounds are colored at attach time from the selection as it was then, and recolored
        // on each bind. `!!` throws if no selection value is set or the
        // fragment has no context.
        val selectPosition = activity.viewModel.selectedPosition.value!!
        // This loop colors every item in the list, not only the visible rows, so items that are
        // bound later already hold a drawable.
        postCodeInfoList.forEachIndexed { index, postCodeItem ->
            val drawable = LoadingDrawable(activity.context!!)
            val color = if (index == selectPosition) {
                R.color.list_select_background_alpha
            } else {
                R.color.bg_app
            }
            drawable.setColor(ContextCompat.getColor(activity.context!!, color))
            postCodeItem.icon.set(drawable)
        }
    }

    override fun onBindViewHolder(holder: PostCodeViewHolder, position: Int) {
        val postCode = postCodeInfoList[position]
        val dataBinding = holder.dataBinding
        dataBinding.setVariable(3, postCode)
        // The pending changes are applied at once, so the row shows its new item in this pass
        // instead of on a later frame.
        dataBinding.executePendingBindings()

        val itemBinding = holder.itemBinding
        val radioButton = itemBinding.radioButton
        // Example: with a selection of 2, row 2 is checked and gets list_select_background_alpha,
        // and rows 0, 1 and 3 are unchecked and get bg_app.
        val selectPosition = activity.viewModel.selectedPosition.value!!
        radioButton.isChecked = selectPosition == position
        val drawable = LoadingDrawable(activity.context!!)
        val color = if (selectPosition == position) {
            R.color.list_select_background_alpha
        } else {
            R.color.bg_app
        }
        drawable.setColor(ContextCompat.getColor(activity.context!!, color))
        postCode.icon.set(drawable)

        // The listener captures the position at bind time. The full refresh after each switch
        // rebinds every row, and each rebind sets a fresh listener.
        val listener = View.OnClickListener {
            activity.viewModel.switchSelection(position)
            notifyDataSetChanged()
        }
        itemBinding.layout.setOnClickListener(listener)
    }

    override fun getItemCount(): Int {
        return postCodeInfoList.size
    }

    /**
     * itemBinding is passed in from onCreateViewHolder, and dataBinding is read from the same root
     * view. DataBindingUtil.bind returns the binding that already exists for a root, so both refer
     * to one binding. The `!!` throws if the view is not a data-binding layout root.
     */
    class PostCodeViewHolder(view: View, val itemBinding: PostCodeItemBinding) : RecyclerView.ViewHolder(view) {
        val dataBinding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }
}
