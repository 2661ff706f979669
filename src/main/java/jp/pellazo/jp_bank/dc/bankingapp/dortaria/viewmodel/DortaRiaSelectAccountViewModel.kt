/*
 * Holds an account list and the current choice for a selection screen. The state starts with index
 * -1 and no selection, so nothing counts as chosen until a caller sets both.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class DortaRiaSelectAccountViewModel() : BaseViewModel() {
    val accountList = MutableLiveData<List<GetAccountsResponse>>()
    val hasSelection = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData<Int>()

    init {
        // -1 marks that no account is chosen.
        selectedIndex.value = -1

        hasSelection.value = false
    }
}
