/*
 * Holds observable postal code and phone number text, both starting empty, plus error and status
 * messages and plain-string copies that no observer sees.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AddressAuthenticationViewModel : BaseViewModel() {
    val postalCode = MutableLiveData("")
    val telNum = MutableLiveData("")
    val errorMessage = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    var currentPostalCode: String = ""
    var currentTelNum: String = ""
}
