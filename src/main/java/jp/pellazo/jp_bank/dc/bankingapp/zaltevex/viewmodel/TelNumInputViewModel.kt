/*
 * Holds phone number input state: finished starts false, and telNum and errorMessage start as
 * empty strings.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TelNumInputViewModel : BaseViewModel() {
    val finished = MutableLiveData<Boolean>().also { it.value = false }
    val telNum = MutableLiveData("")
    val errorMessage = MutableLiveData("")
}
