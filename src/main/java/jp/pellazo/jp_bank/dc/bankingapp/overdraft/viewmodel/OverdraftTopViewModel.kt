/*
 * Loads one account's overdraft contract info. loadContractInfo stores the response in
 * contractDetail, copies three of its fields into balanceText, dueDate and accountName, and then
 * marks isLoaded. loanDetail and isCheckRequested are other names for detailSnapshot and
 * isRefreshing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel


import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class OverdraftTopViewModel(val repository: RepositoryGateway) : BaseViewModel() {
    val contractDetail = MutableLiveData<GetAccountsLoanDetailResponse>()
    val detailSnapshot = MutableLiveData<GetAccountsLoanDetailResponse>()
    val accountName = MutableLiveData<String>()
    val balanceText = MutableLiveData<String>()

    var dueDate = ""
    val isLoaded = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData(false)

    /** The repay-now check: the contract detail it fetched and the flag that it has arrived. */
    val loanDetail: MutableLiveData<GetAccountsLoanDetailResponse> get() = detailSnapshot
    val isCheckRequested: MutableLiveData<Boolean> get() = isRefreshing

    fun loadContractInfo(accountId: String) {
        val params = mapOf("account_id" to accountId)
        contractDetail.value =
            repository.query(
                ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO,
                params
            ) as GetAccountsLoanDetailResponse
        // These fields are copied as they come, with no formatting; a null response already fails
        // at the cast above.
        balanceText.value = contractDetail.value!!.overdraftRegister
        dueDate = contractDetail.value!!.overdraftGuaranteeNumber
        accountName.value = contractDetail.value!!.occasionalReturnButtonPart
        isLoaded.value = true
    }
}
