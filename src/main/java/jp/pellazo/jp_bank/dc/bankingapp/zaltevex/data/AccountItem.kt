package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Every LiveData here starts with no value, so observers get nothing until a field is assigned.
 */
class AccountItem : ViewModel() {

    val name: MutableLiveData<String> = MutableLiveData()
    val postCode: MutableLiveData<String> = MutableLiveData()
    val address: MutableLiveData<String> = MutableLiveData()
    val telNumber: MutableLiveData<String> = MutableLiveData()
    val agreed: MutableLiveData<Boolean> = MutableLiveData()
    val confirmed: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Created but not kept
        MutableLiveData<String>()
    }
}
