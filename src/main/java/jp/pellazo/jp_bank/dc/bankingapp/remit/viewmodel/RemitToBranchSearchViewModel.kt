package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import livedata.toLiveData

class RemitToBranchSearchViewModel : BaseViewModel() {

    val query = MutableLiveData<String>()
    val isLoading25 = MutableLiveData<Boolean>().apply { k(false) }
    val isEmpty = false.toLiveData()
    val hasError = false.toLiveData()

    /**
     * Gives every flag false, the value each one is created with.
     */
    fun resetState() {
        isLoading25.k(false)
        isEmpty.k(false)
        hasError.k(false)
    }

    /** [resetState] under the name the finish screens call when a transfer is done. */
    fun resetData() = resetState()
}
