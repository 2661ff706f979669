package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Holds the values shown on the remittance confirmation screen as LiveData.
 */
class RemitToBankConfirmViewModel : BaseViewModel() {


    var pendingInput: String = ""


    @JvmField val bankNameLive = MutableLiveData<String>()

    @JvmField val branchNameLive = MutableLiveData<String>()

    @JvmField val accountTypeLive = MutableLiveData<String>()

    @JvmField val accountNumberLive = MutableLiveData<String>()

    @JvmField val accountHolderLive = MutableLiveData<String>()

    @JvmField val amountLive = MutableLiveData<String>()

    @JvmField val feeLive = MutableLiveData<String>()

    @JvmField val memoLive = MutableLiveData<String>()

    @JvmField val dateLive = MutableLiveData<String>()

    @JvmField val referenceLive = MutableLiveData<String>()

    @JvmField val purposeLive = MutableLiveData<String>()

    @JvmField val recipientLive = MutableLiveData<String>()

    @JvmField val totalLive = MutableLiveData<String>()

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
