/*
 * Holds observable screen state for account text, an optional accounts response, status text and a
 * selected index. Each is set in init, so observers get a value from the start.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRUseBeginViewModel : BaseViewModel() {
    val accountText = MutableLiveData<String>()
    val accountsResponse = MutableLiveData<GetAccountsResponse?>()
    val statusText = MutableLiveData<String>()

    val selectedIndex = MutableLiveData<Int>()

    init {
        accountText.value = ""
        accountsResponse.value = null
        statusText.value = ""
        selectedIndex.value = 0
    }
}
