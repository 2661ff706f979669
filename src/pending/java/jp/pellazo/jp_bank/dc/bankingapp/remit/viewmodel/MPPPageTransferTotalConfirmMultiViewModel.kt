package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.s_2
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.screen.state.InputState

class MPPPageTransferTotalConfirmMultiViewModel : BaseViewModel(){
    val selectedItems = ArrayList<Any>()
    val items = ArrayList<Any>()

    val loading = s_2<Boolean>()
    /**
     * Declared without an initializer, so init must assign it before construction ends.
     */
    var apiClient: InputState

    init {
        loading.k(false)
        apiClient = InputState()
    }
}
