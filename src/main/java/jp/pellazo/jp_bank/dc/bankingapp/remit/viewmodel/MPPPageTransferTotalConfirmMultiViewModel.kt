package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.screen.state.InputState

class MPPPageTransferTotalConfirmMultiViewModel : BaseViewModel(){
    val selectedItems = ArrayList<Any>()
    val items = ArrayList<Any>()
    /** The payment rows and the rows copied for the detail list, under the screen observer's names. */
    val rows: ArrayList<Any> get() = items
    val copiedRows: ArrayList<Any> get() = selectedItems

    val loading = MutableLiveData<Boolean>()
    /**
     * Declared without an initializer, so init must assign it before construction ends.
     */
    var apiClient: InputState
    /** Set once the screen has filled both lists. */
    var isReady = false

    init {
        loading.setValue(false)
        apiClient = InputState()
    }
}
