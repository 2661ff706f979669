/*
 * Holds the branch search screen's query text and three display flags for loading, empty and
 * error; resetState and its alias resetData put all three flags back to false and leave the query
 * as it is.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import livedata.toLiveData

class RemitToBranchSearchViewModel : BaseViewModel() {

    @JvmField val query = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val isLoading25 = androidx.lifecycle.MutableLiveData<Boolean>().apply { value = false }
    @JvmField val isEmpty = androidx.lifecycle.MutableLiveData(false)
    @JvmField val hasError = androidx.lifecycle.MutableLiveData(false)

    fun resetState() {
        isLoading25.value = false
        isEmpty.value = false
        hasError.value = false
    }

    /** [resetState] under the name the finish screens call when a transfer is done. */
    fun resetData() = resetState()
}
