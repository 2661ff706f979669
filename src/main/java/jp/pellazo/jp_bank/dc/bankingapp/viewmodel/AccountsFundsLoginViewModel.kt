package jp.pellazo.jp_bank.dc.bankingapp.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.dialog2.ErrorHandler
import app.dialog2.LoadingDialog
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 投資信託（資金ログイン）の ViewModel
 *
 * Tells the side menu whether the user's accounts use the investment trust service
 * ([usedFlag]) and may log in to it ([isAvailable]), and runs the funds login, whose response it
 * publishes on [zenlaVexLoginResponse] before setting [isLoading32] (observed by MainActivity).
 */
/** Every account the repository holds (none if it holds no account list). */
fun RepositoryGateway.allAccounts(): List<GetAccountsResponse> =
    (query(ApiEndpoint.ALL_ACCOUNT_DATA, emptyMap()) as? List<*>)?.filterIsInstance<GetAccountsResponse>() ?: emptyList()

class AccountsFundsLoginViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    val zenlaVexLoginResponse = MutableLiveData<GetZenlaVexLoginResponse>()
    val isLoading32 = MutableLiveData<Boolean>()

    /** [isLoading32] under the name MainActivity observes it by. */
    val fundsResult: MutableLiveData<Boolean> = isLoading32

    /** True when an account uses the investment trust service. */
    val usedFlag = MutableLiveData<Boolean>()

    /** True when an account may log in to the investment trust service. */
    val isAvailable = MutableLiveData<Boolean>()

    /** Sets [usedFlag] and [isAvailable] from the accounts the repository holds. */
    fun isUsed() {
        val accounts = repository.allAccounts()
        usedFlag.value = accounts.any { it.investmentTrustUtilizationFlag == USED }
        isAvailable.value = accounts.any { it.investmentFlag == USED }
    }

    /** [isUsed], returning whether the menu shows the investment trust entry's arrow. */
    fun checkFunds(): Boolean {
        isUsed()
        return usedFlag.value == true
    }

    /** Reads the flags when the activity starts. */
    fun fetchFunds() {
        isUsed()
    }

    /** Requests the funds login data for the session's account. */
    suspend fun getAccountsAsync(): ApiResponse? = repository.execute2(
        ApiEndpoint.GET_ACCOUNT_FUNDS_LOGIN_API,
        mapOf("account_id" to AccountInfoCache.instance.session.selectedAccountId, "bank_processing_number" to "")
    ) as ApiResponse?

    /** Closes the loading dialog, then shows the error or publishes the login data. */
    suspend fun handleAccountsResult(response: ApiResponse, manager: FragmentManager, loading: LoadingDialog) {
        withContext(Dispatchers.Main) {
            loading.dismissLoading()
            if (response.hasError()) {
                ErrorHandler(manager).handleError(this@AccountsFundsLoginViewModel, response.error!!)
            } else {
                zenlaVexLoginResponse.value = response.data as GetZenlaVexLoginResponse
                isLoading32.value = true
            }
        }
    }

    private companion object {
        /** 利用フラグ: 利用あり */
        const val USED = "1"
    }
}
