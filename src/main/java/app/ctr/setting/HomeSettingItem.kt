package app.ctr.setting

import androidx.lifecycle.MutableLiveData

/**
 * One row in the home setting lists; the title doubles as the display entry key.
 */
class HomeSettingItem {
    val title = MutableLiveData<String>()
    val detail = MutableLiveData<String>()
    /** The title under the name the click listener reads it by: the item's id. */
    val itemId: MutableLiveData<String> get() = title
}
