/*
 * Exposes one observable Boolean for the confirmation state; it starts empty, so observers get no
 * callback until a value is set.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway as ApiRepository
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MortgageImportantItemConfirmViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {

    val confirmed: MutableLiveData<Boolean> = MutableLiveData()

}
