/*
 * Holds the postal code, address and phone number being changed as LiveData that a bound layout
 * can observe.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddressTelChange : ViewModel() {

    val postCode: MutableLiveData<String> = MutableLiveData()
    val address: MutableLiveData<String> = MutableLiveData()
    val telNumber: MutableLiveData<String> = MutableLiveData()
}
