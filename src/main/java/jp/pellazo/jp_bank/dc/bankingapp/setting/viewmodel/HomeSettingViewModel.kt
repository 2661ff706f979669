/*
 * Holds two lists of HomeSettingItem rows and the HomeDisplayEntry list, and exposes each under
 * several alias names. Two static helpers work on these lists. selectIndex gives a display entry
 * the one-based position of the row whose title matches its key. insertSorted places a new row so
 * that rows titled "3" and "4" stay at the front.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import model.HomeDisplayEntry
import app.ctr.setting.HomeSettingItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

class HomeSettingViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val primaryItems = arrayListOf<HomeSettingItem>()
    val secondaryItems = arrayListOf<HomeSettingItem>()
    /**
     * A var, so the homeDisplayInfo setter can replace the LiveData object itself; observers of
     * the old object then get no later values.
     */
    var displayEntries = MutableLiveData<List<HomeDisplayEntry>>()
    /**
     * The four Boolean aliases below all return this one LiveData, so setting any of them sets
     * them all.
     */
    val refreshing = MutableLiveData<Boolean>()

    /** The two lists, the entries and the hidden-items flag under the names the setting screen,
     *  its binding, adapters and click listeners use. */
    val showingList: ArrayList<HomeSettingItem> get() = primaryItems
    val showingItemList: ArrayList<HomeSettingItem> get() = primaryItems
    val showingItems: ArrayList<HomeSettingItem> get() = primaryItems
    val noShowList: ArrayList<HomeSettingItem> get() = secondaryItems
    val noShowItemList: ArrayList<HomeSettingItem> get() = secondaryItems
    val noShowItems: ArrayList<HomeSettingItem> get() = secondaryItems
    var homeDisplayInfo: MutableLiveData<List<HomeDisplayEntry>>
        get() = displayEntries
        set(value) { displayEntries = value }
    val displayInfoList: MutableLiveData<List<HomeDisplayEntry>> get() = displayEntries
    val hasNoShowItems: MutableLiveData<Boolean> get() = refreshing
    val hasNoShowItem: MutableLiveData<Boolean> get() = refreshing
    val showPassbookEmptyNotice: MutableLiveData<Boolean> get() = refreshing
    val showEmpty: MutableLiveData<Boolean> get() = refreshing
    /** The repository HOME_DISPLAY_INFO is read from and saved to. */
    val liveDataMap: RepositoryGateway get() = repository
    val dataStore: RepositoryGateway get() = repository
    val homeDisplaySaver: RepositoryGateway get() = repository


    companion object {
        /** [selectIndex] and [insertSorted] under the names the screen and its listeners call. */
        fun setDisplayItem(tab: HomeDisplayEntry, filtered: java.util.ArrayList<HomeSettingItem>) = selectIndex(tab, filtered)
        /**
         * Calls selectIndex just as setDisplayItem does; it adds nothing to any list.
         */
        fun addEntry(tab: HomeDisplayEntry, filtered: java.util.ArrayList<HomeSettingItem>) = selectIndex(tab, filtered)
        fun addShowingItem(it: HomeSettingItem, items: java.util.ArrayList<HomeSettingItem>) = insertSorted(it, items)
        fun addItem(it: HomeSettingItem, items: java.util.ArrayList<HomeSettingItem>) = insertSorted(it, items)

        /**
         * Scans the whole list without stopping, so if several titles match, the last match wins.
         * For example, matches at indexes 1 and 4 give position 5. With no match, position keeps
         * its old value.
         */
        fun selectIndex(
            tab: HomeDisplayEntry,
            filtered: java.util.ArrayList<HomeSettingItem>,
        ) {
            var i = 0
            while (i < filtered.size) {
                val key = filtered[i].title.value
                if (tab.key == key) {
                    tab.position = i + 1
                }
                i++
            }
        }

        /**
         * A row titled "3" always goes first. A row titled "4" goes right after a leading "3", or
         * first otherwise. Any other row is appended. For example, "4" into [3, 7] gives [3, 4,
         * 7], and "4" into [7] gives [4, 7].
         */
        fun insertSorted(it: HomeSettingItem, items: java.util.ArrayList<HomeSettingItem>) {
            val code = it.title
            if (code.value == "3") {
                items.add(0, it)
            } else if (code.value == "4") {
                if (items.size > 0 && items[0].title.value == "3") {
                    items.add(1, it)
                } else {
                    items.add(0, it)
                }
            } else {
                items.add(it)
            }
        }
    }


}
