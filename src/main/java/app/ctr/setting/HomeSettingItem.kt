package app.ctr.setting
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData

/**
 * One row in the home setting lists; the title doubles as the display entry key.
 */
class HomeSettingItem {
    val title = s_2<String>()
    val detail = s_2<String>()
    /** The title under the name the click listener reads it by: the item's id. */
    val itemId: s_2<String> get() = title
}
