/*
 * Holds the selected deposit period as observable state, seeded with -1 at construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway as ApiRepository
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MortgageDepositPeriodSelectViewModel(private val repository: ApiRepository) : BaseViewModel() {
    val selectedPeriod: MutableLiveData<Int> = MutableLiveData()

    init {
        selectedPeriod.value = -1
    }

    /**
     * The non-null assertion throws if the LiveData value is ever set to null.
     */
    val period: Int get() = selectedPeriod.value!!
}
