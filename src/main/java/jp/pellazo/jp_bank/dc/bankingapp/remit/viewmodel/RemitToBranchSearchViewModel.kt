package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import livedata.toLiveData

class RemitToBranchSearchViewModel : BaseViewModel() {

    @JvmField val query = androidx.lifecycle.s_2<String>()
    @JvmField val isLoading25 = androidx.lifecycle.s_2<Boolean>().apply { k(false) }
    @JvmField val isEmpty = androidx.lifecycle.s_2(false)
    @JvmField val hasError = androidx.lifecycle.s_2(false)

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
