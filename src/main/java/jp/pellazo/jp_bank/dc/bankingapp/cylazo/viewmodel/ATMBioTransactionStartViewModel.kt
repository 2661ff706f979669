/*
 * Sends the request that starts ATM biometric authentication and hands the raw response back to
 * the caller instead of posting it. fetchAuthStatus just forwards to startAtmAuthApi. statusHandle
 * keeps a handle for the screen between calls, but the request takes its handle from the argument.
 * The account id and processing number are read from the session at call time, so whatever the
 * session holds then is what gets sent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ATMBioTransactionStartViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    val visible = MutableLiveData<Boolean>()
    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val text3 = MutableLiveData<String>()

    var statusHandle = ""

    /** The names the screen and its layout use for the same values. */
    val isTransactionStart: MutableLiveData<Boolean> get() = visible
    val isStart: MutableLiveData<Boolean> get() = visible
    val transactionFlag: MutableLiveData<String> get() = text1
    val accountNumber: MutableLiveData<String> get() = text2
    val formattedAccountNumber: MutableLiveData<String> get() = text3
    val message: MutableLiveData<String> get() = text3
    var oobStatusHandle: String
        get() = statusHandle
        set(value) { statusHandle = value }

    /** The screen asks for the authentication status through the start request. */
    suspend fun fetchAuthStatus(oob_status_handle: String): ApiResponse = startAtmAuthApi(oob_status_handle)

    suspend fun startAtmAuthApi(oob_status_handle: String) : ApiResponse {
        showLoading()
        val session = AccountInfoCache.instance.session
        val params = mapOf<String, String>(
            "account_id" to session.selectedAccountId,
            "oob_status_handle" to oob_status_handle,
            "bank_processing_number" to session.processingNumber,
        )

        // The cast throws if the repository returns anything other than an ApiResponse.
        val response = repository.execute(ApiEndpoint.POST_START_ATM_AUTH_API, params) as ApiResponse
        val mainScope = CoroutineScope(Dispatchers.Main)
        // launch only queues hideLoading on the main dispatcher, so the response can return before
        // the indicator is hidden.
        mainScope.launch {
            hideLoading()
        }
        return response
    }

}
