/*
 * Holds the state of the deposit amount entry screen. The loading flag starts false, the error
 * text empty, the button disabled and the amount text null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel


import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

class MortgageDepositAmountInputViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    val isLoading14: MutableLiveData<Boolean> = MutableLiveData()
    val isButtonEnabled = MutableLiveData(false)
    val amountText = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()
    /**
     * Null until a caller stores an accounts response.
     */
    var accountsResponse : GetAccountsResponse? = null

    init {
        isLoading14.value = false
        errorText.value = ""
    }
}
