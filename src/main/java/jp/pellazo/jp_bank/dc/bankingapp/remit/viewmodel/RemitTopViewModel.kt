/*
 * Keeps the selected tab index of the remit top, where -1 means that no tab is selected, both at
 * start and after resetTab.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitTopViewModel : BaseViewModel() {

    val selectedTab = MutableLiveData<Int>()

    init {
        val statusTabSelected = MutableLiveData<Boolean>()
        selectedTab.setValue(-1)
        statusTabSelected.setValue(false)
    }

    fun resetTab() {
        selectedTab.setValue(-1)
    }
}
