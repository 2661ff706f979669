package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AddressConfirm2ViewModel : BaseViewModel() {

    val postalCode = MutableLiveData("")
    val address1 = MutableLiveData("")
    val address2 = MutableLiveData("")
    val name = MutableLiveData("")
    val kana = MutableLiveData("")
    val telNum = MutableLiveData("")
    val birthDate = MutableLiveData("")
    val memo = MutableLiveData("")
    /**
     * Plain strings, not LiveData, so changing them updates no bound view.
     */
    var currentPostalCode: String = ""
    var currentTelNum: String = ""
    /** [isLoading] (the screen has been entered) under the name the confirm screen sets it by. */
    var confirmed: Boolean
        get() = isLoading
        set(value) { isLoading = value }
}
