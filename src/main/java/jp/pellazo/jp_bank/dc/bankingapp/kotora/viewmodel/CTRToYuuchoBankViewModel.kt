/*
 * Holds screen state: an observable selected index that starts at -1, which matches no list
 * position, and a mutable list of HeaderState rows.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.state.HeaderState
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRToYuuchoBankViewModel : BaseViewModel() {

    val selectedIndex = MutableLiveData<Int>()
    var yuuchoBanks: MutableList<HeaderState> = ArrayList()

    init {
        selectedIndex.value = -1
    }
}
