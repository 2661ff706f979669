package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AddressAuthentication2ViewModel : BaseViewModel() {
    val authSuccess = MutableLiveData<Boolean>()
    val postalCode = MutableLiveData("")
    val telNum = MutableLiveData("")
    val errorMessage = MutableLiveData<String>()
    /**
     * Plain strings beside the LiveData fields; writing them notifies no observer or bound view.
     */
    var currentPostalCode: String = ""
    var currentTelNum: String = ""
    /** The screen's names: [currentTelNum] keeps the investment entrusting flag, as on the first auth screen. */
    var investmentEntrustingFlag: String
        get() = currentTelNum
        set(value) { currentTelNum = value }
    /** [isLoading] (the screen has been entered) and [errorState] under the screen's names. */
    var fidoLaunched: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    val authError get() = errorState
}
