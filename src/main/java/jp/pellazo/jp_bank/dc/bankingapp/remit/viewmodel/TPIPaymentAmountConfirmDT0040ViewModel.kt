/*
 * Holds observable screen state for amount confirmation: several Boolean flags and the
 * TPIPaymentAmountConfirmParameter being confirmed. It has no logic. Only isFormInvalid starts
 * with a value (false), so every other field stays null until a caller sets it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter

class TPIPaymentAmountConfirmDT0040ViewModel : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val isAmountValid = MutableLiveData<Boolean>()
    val isConfirmed = MutableLiveData<Boolean>()
    val isNetworkBusy = MutableLiveData<Boolean>()
    val isDataReady = MutableLiveData<Boolean>()
    val paymentParameter = MutableLiveData<TPIPaymentAmountConfirmParameter>()
    
    val isFormInvalid = MutableLiveData<Boolean>()

    init {
        isFormInvalid.value = false
    }
}
