/*
 * Sends the change request for ATM biometric authentication, taking the account and processing
 * number from the cached session and the status handle from the caller. The screen's alias names
 * share the same live data and string. Loading is shown before the repository call and hidden on
 * the main thread afterwards.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class ATMBioUseRepealViewModel(val repository: RepositoryGateway):BaseViewModel() {
    val liveData = MutableLiveData<String>()
    var pendingHandle: String = ""

    /** The names the screen and its layout use for the same values. */
    val account: MutableLiveData<String> get() = liveData
    @JvmField val imageContentDescription: MutableLiveData<String> = liveData
    /**
     * Only aliases pendingHandle; the request takes its processing number from the session
     * instead.
     */
    var processingNumber: String
        get() = pendingHandle
        set(value) { pendingHandle = value }

    /** The screen polls the status through the change request. */
    suspend fun fetchPendingState(statusHandle: String): ApiResponse = changeAtmAuthApi(statusHandle)

    suspend fun changeAtmAuthApi(statusHandle: String):ApiResponse{
        showLoading()
        val session = AccountInfoCache.instance.session
        val accountId = session.selectedAccountId
        val pn=  session.processingNumber
        val params = mapOf("account_id" to accountId,
            "atm_bio_auth_type" to "2",
            "oob_status_handle" to statusHandle,
            "bank_processing_number" to pn )

        // A result of another type throws ClassCastException here, before hideLoading is
        // scheduled.
        val result = repository.execute(ApiEndpoint.POST_CHANGE_ATM_AUTH_API,params) as ApiResponse

        // hideLoading is posted to the main dispatcher, so it may run after this function returns.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
        }
        return result
    }
}
