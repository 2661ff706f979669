package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Title, enabled and visible state for one settings row, plus its selected index.
 */
class MainSettingItem : ViewModel() {
    val title = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()
    val visible = MutableLiveData<Boolean>()
    var selectedIndex = 0
    /** The row's place in the settings list, under the name the settings screen sets it by. */
    var position: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }
}
