package app.ctr.setting

import androidx.lifecycle.MutableLiveData

/**
 * One row in the home setting lists; the title doubles as the display entry key.
 */
class HomeSettingItem {
    val title = MutableLiveData<String>()
    val detail = MutableLiveData<String>()
}
