package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Holds the values shown on the remittance confirmation screen as LiveData.
 */
class RemitToBankConfirmViewModel : BaseViewModel() {


    var pendingInput: String = ""


    val bankNameLive = MutableLiveData<String>()

    val branchNameLive = MutableLiveData<String>()

    val accountTypeLive = MutableLiveData<String>()

    val accountNumberLive = MutableLiveData<String>()

    val accountHolderLive = MutableLiveData<String>()

    val amountLive = MutableLiveData<String>()

    val feeLive = MutableLiveData<String>()

    val memoLive = MutableLiveData<String>()

    val dateLive = MutableLiveData<String>()

    val referenceLive = MutableLiveData<String>()

    val purposeLive = MutableLiveData<String>()

    val recipientLive = MutableLiveData<String>()

    val totalLive = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>().also { it.k(false) }

    /**
     * Only the loading flag and pendingInput are cleared; the display LiveData fields keep their
     * last values.
     */
    fun reset() {

        loading.k(false)

        pendingInput = ""
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}
