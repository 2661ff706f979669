package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.ctr.setting.HeaderViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitFromAccountListViewModel : BaseViewModel() {
    val headers = MutableLiveData<MutableList<HeaderViewModel>>()

    val isReady = MutableLiveData<Boolean>()

    /**
     * Starts at -1, which is outside every valid list index.
     */
    var selectedIndex = -1

    // The names the screen and its binding use for the fields above.
    val headerItems get() = headers
    val nextEnabled get() = isReady
    var selectedPosition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }
    /** [isLoading] as the screen sets it once the list has arrived. */
    var isDataLoaded: Boolean
        get() = isLoading
        set(value) { isLoading = value }


    init {
        // isReady starts false, before the headers are set up.
        isReady.value = false
        a0_2.i(headers)
    }
}
