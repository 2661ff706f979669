/*
 * Keeps the selected money as LiveData seeded with 0, so getSelectedMoney's !! holds unless null
 * is set later.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MortgageBasisMoneySelectViewModel : BaseViewModel() {

    @JvmField
    val selectedMoneyLiveData = MutableLiveData<Int>()

    init {
        selectedMoneyLiveData.value = 0
    }

    fun getSelectedMoney() : Int {
        return selectedMoneyLiveData.value!!
    }
}
