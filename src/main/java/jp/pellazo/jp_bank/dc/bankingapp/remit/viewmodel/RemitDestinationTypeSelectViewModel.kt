/*
 * Holds the selected destination type index, set to -1 by the second init block, which runs after
 * the property initializer above it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDestinationTypeSelectViewModel : BaseViewModel() {
    init {
        // Constructed but never stored
        MutableLiveData<Any>()
    }

    val selectedIndex: MutableLiveData<Int> = MutableLiveData()

    init {
        selectedIndex.setValue(-1)
    }
}
