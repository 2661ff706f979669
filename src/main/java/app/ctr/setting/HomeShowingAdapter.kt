/*
 * Shows the home items in a reorderable list and saves the new order when rows move. onItemMove
 * swaps two rows unless either one is titled "3" or "4". It then writes 1-based positions for the
 * two keys into the view model's display entries and saves every enabled entry. Binding sets each
 * row's view model, a click listener on the first panel and a long-click listener on the second
 * panel. It also hides that second panel for "3" and "4" rows and for a few short lists.
 */
package app.ctr.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.text.format.ApiEndpoint
import app.click.ItemClickListener
import app.databinding.AccountOptionsBinding
import model.HomeDisplayEntry
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment
import listener.OnItemMoveListener
import java.util.Collections

class HomeShowingAdapter(
        dataSet: ArrayList<HomeSettingItem>,
        val fragment: HomeSettingFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemMoveListener {

    val items: List<HomeSettingItem> = dataSet

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        // Titles are read from the view model's showingItems, not from items. Any move touching a
        // row titled "3" or "4" is dropped whole, so those rows keep their places.
        if(fragment.getHomeViewModel().showingItems[fromPosition].title.value != "3" &&
                fragment.getHomeViewModel().showingItems[toPosition].title.value != "3" && fragment.getHomeViewModel().showingItems[fromPosition].title.value != "4" &&
                fragment.getHomeViewModel().showingItems[toPosition].title.value != "4"){

            // The swap works on this List because the object behind it is the caller's ArrayList.
            // notifyDataSetChanged rebinds every row, which is needed because the second-panel
            // visibility depends on the whole list.
            Collections.swap(items, fromPosition, toPosition)
            notifyDataSetChanged()

            val vm = fragment.getHomeViewModel()

            // The !! throws if the display entries were never loaded.
            val codes: List<HomeDisplayEntry> = vm.displayEntries.value!!

            for(e in codes){
                // Every enabled entry is saved after this check, whether or not its position
                // changed; disabled entries are neither updated nor saved.
                if(e.enabled){
                    //sortings
                    if(e.key == vm.showingItems[fromPosition].title.value){
                        // Positions are stored 1-based. For a move from 2 to 3, the key matching
                        // index 2's title gets 3 and the key matching index 3's title gets 4.
                        e.position = fromPosition+1
                    }else if(e.key == vm.showingItems[toPosition].title.value)
                        e.position = toPosition+1
                    //api
                    vm.homeDisplaySaver.save(ApiEndpoint.HOME_DISPLAY_INFO, e)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HomeShowingViewHolder
        val item = items[position]

        vh.binding.viewModel = item

        //First panel
        vh.binding.firstLayout.setOnClickListener(ItemClickListener(this, position, 14))

        //Second panel
        vh.binding.secondLayout.setOnLongClickListener(ItemLongClickListener(this, vh))

         // The panel is hidden everywhere in three cases: a single row, two rows whose first is
         // "3" or "4", or three rows starting "3", "4". For example, titles ["3","4","7"] hide it
         // on all rows, while ["3","7","9"] show it on "7" and "9" only. Every branch sets
         // visibility, so recycled views never keep an old state.
         if(items.size == 1 || (items.size == 2 && (items[0].title.value == "3" || items[0].title.value == "4")) ||
                 (items.size == 3 && items[0].title.value == "3" && items[1].title.value == "4")) {
             vh.binding.secondLayout.visibility = View.GONE
         } else if(item.title.value != "3" && item.title.value != "4"){
             vh.binding.secondLayout.visibility = View.VISIBLE
         } else {
             vh.binding.secondLayout.visibility = View.GONE
         }
    }


    //return the view holder using the corresponding layout file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: View = inflater.inflate(R.layout.home_showing_item, parent, false)
        return HomeShowingViewHolder(binding)
    }

    //Provide reference to the UI components in the item view
    class HomeShowingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the row layout is not a data binding layout.
         */
        val binding: AccountOptionsBinding = DataBindingUtil.bind(itemView)!!
    }
}
