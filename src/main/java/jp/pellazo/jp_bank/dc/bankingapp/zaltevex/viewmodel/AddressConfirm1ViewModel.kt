/*
 * Holds the fields shown for confirmation as LiveData, each starting as an empty string except
 * errorMessage, which stays null until set; currentPostalCode and currentTelNum are plain strings
 * that observers never see.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AddressConfirm1ViewModel : BaseViewModel() {
    val postalCode = MutableLiveData("")
    val address1 = MutableLiveData("")
    val address2 = MutableLiveData("")
    val name = MutableLiveData("")
    val kana = MutableLiveData("")
    val telNum = MutableLiveData("")
    val birthDate = MutableLiveData("")
    val errorMessage = MutableLiveData<String>()
    val statusMessage = MutableLiveData("")
    val memo = MutableLiveData("")
    var currentPostalCode: String = ""
    var currentTelNum: String = ""
}
