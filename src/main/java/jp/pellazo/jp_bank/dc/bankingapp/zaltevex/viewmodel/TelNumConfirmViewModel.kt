/*
 * Holds the phone number, name, kana and birth date shown for confirmation, all empty at start,
 * plus a plain currentTelNum copy.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.lifecycle.MutableLiveData

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TelNumConfirmViewModel : BaseViewModel() {
    var currentTelNum: String = ""

    val telNum = MutableLiveData("")
    val name = MutableLiveData("")
    val kana = MutableLiveData("")
    val birthDate = MutableLiveData("")
}
