/*
 * Loads the balance list and saves a chosen account id through an ActionHandler, each keyed by an
 * ApiEndpoint constant.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance

class AccountSelectionViewModel(private val repository: ActionHandler) : ViewModel() {

    var balances = MutableLiveData<List<Balance>>()

    fun loadBalances() {
        // This replaces the balances reference, so anything observing the earlier LiveData object
        // gets no updates and must observe after this call.
        balances = repository.delegateQuery(ApiEndpoint.ALL_ACCOUNT_DATA) as MutableLiveData<List<Balance>>
    }

    fun selectAccount(accountId: String) {
        repository.save(ApiEndpoint.ACCOUNT_ID, accountId)
    }
}
