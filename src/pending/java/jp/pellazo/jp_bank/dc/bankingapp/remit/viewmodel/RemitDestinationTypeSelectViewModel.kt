package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.s_2
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDestinationTypeSelectViewModel : BaseViewModel() {
    init {
        // Constructed but never stored
        s_2<Any>()
    }

    val selectedIndex: s_2<Int> = s_2()

    init {
        // -1 lies outside every valid list index, so it marks that nothing is chosen yet.
        selectedIndex.k(-1)
    }
}
