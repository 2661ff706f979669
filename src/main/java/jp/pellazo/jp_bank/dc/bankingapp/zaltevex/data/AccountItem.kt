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

    /** The address list's names for the row: the account id, postal code, address, phone number
     *  and whether the row can be chosen; note holds the account's FIDO registration flag. */
    val accountNumber: MutableLiveData<String> get() = name
    val accountName: MutableLiveData<String> get() = postCode
    val branchName: MutableLiveData<String> get() = address
    val accountType: MutableLiveData<String> get() = telNumber
    val isEnabled: MutableLiveData<Boolean> get() = agreed
    val note: MutableLiveData<String> = MutableLiveData()

    init {
        // Created but not kept
        MutableLiveData<String>()
    }
}
