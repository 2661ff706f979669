/*
 * Tracks one agreement flag, isConfirmed, which starts false. enableNext returns the same LiveData
 * object, so a write through either name is seen through both.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class UGEPaymentConfirmViewModel : BaseViewModel() {
    val isConfirmed = MutableLiveData<Boolean>()
    /** The binding reads the agreement state as enableNext. */
    val enableNext: MutableLiveData<Boolean> get() = isConfirmed

    init {
        isConfirmed.value = false
    }
}
