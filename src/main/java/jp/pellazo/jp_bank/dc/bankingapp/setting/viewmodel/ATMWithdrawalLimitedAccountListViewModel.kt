/*
 * Fetches the ATM withdrawal upper amount for a list of accounts one request at a time and
 * collects one AccountInfoState per account in accountItems. getAtmTransactionUpperAmount queries
 * the first account. On success it builds the state on the main thread, drops that account from
 * the caller's list and calls itself again until the list is empty. It then sets loading to true
 * and calls hideLoading. An error ends the chain and posts to errorState.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.ctr.setting.AccountInfoState
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAtmTransactionUpperAmountResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class ATMWithdrawalLimitedAccountListViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val accountItems = arrayListOf<AccountInfoState>()

    init {
        loading.value = false
    }

    suspend fun getAtmTransactionUpperAmount(accounts: MutableList<GetAccountsResponse>) {
        // The list must not be empty, since accounts[0] throws on an empty list.
        val accountId = accounts[0].accountId

        val response =
            repository.execute(
                ApiEndpoint.ATM_TRANSACTION_UPPER_AMOUNT,
                mapOf("account_id" to accountId)
            ) as ApiResponse
        if (response.hasError()) {
            // Items added by earlier rounds stay in accountItems when a later request fails.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val res = response.data as GetAtmTransactionUpperAmountResponse

                val accountInfoState =
                    AccountInfoState().apply {
                        this.balance.value =
                            FormatUtils.format(
                                res.accountId
                            )
                        this.accountNumber.value = res.accountId
                        this.branch.value = res.applicationAtmWithdrawalLimitAmount
                        name.value = res.applicationAtmWithdrawalLimitAmount
                        type.value = accounts[0].fidoBiometricUtilizationFlag
                    }
                accountItems.add(accountInfoState)

                // Every entry with this id is removed, so duplicates are fetched once. For
                // example, with [A, B, A], A is requested once, then B, then the chain stops.
                accounts.removeIf { it.accountId == accountId }
                // The next request is started from inside this main-thread coroutine, so the
                // requests run one after another.
                if (accounts.isNotEmpty()) getAtmTransactionUpperAmount(accounts)
                else {
                    loading.value = true
                    hideLoading()
                }
            }
        }
    }
}
