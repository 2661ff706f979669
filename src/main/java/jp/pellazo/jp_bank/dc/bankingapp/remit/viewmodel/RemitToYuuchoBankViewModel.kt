package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitToYuuchoBankViewModel : BaseViewModel() {

    val isLoading26 = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData<Int>()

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
