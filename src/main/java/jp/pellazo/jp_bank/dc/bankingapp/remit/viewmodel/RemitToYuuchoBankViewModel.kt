package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitToYuuchoBankViewModel : BaseViewModel() {

    @JvmField val isLoading26 = androidx.lifecycle.MutableLiveData<Boolean>()
    /** Whether the button is enabled (a remittee is selected), under the observers' name. */
    @JvmField val isEnabled = isLoading26
    val selectedIndex = androidx.lifecycle.MutableLiveData<Int>()
    /** [selectedIndex] under the binding's name. */
    @JvmField val selectedPosition = selectedIndex

    init {
        selectedIndex.setValue(-1)
    }

    /**
     * Uses the same -1 given in init, so a reset matches a new instance.
     */
    fun resetSelection() {
        selectedIndex.setValue(-1)
    }
}
