/*
 * Sends the change request for ATM biometric authentication and returns the raw response, which
 * the screen uses to poll the status. fetchOobStatus forwards to changeAtmAuthApi. accountLiveData
 * and imageContentDescription both point at text, so one value feeds both bindings.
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

class ATMBioUseApplyViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    val text = MutableLiveData<String>()

    /**
     * Kept for the screen under oobStatusHandle; changeAtmAuthApi sends its argument, not this
     * value.
     */
    var statusHandle = ""

    /** The names the screen and its layout use for the same values. */
    val accountLiveData: MutableLiveData<String> get() = text
    @JvmField val imageContentDescription: MutableLiveData<String> = text
    var oobStatusHandle: String
        get() = statusHandle
        set(value) { statusHandle = value }

    /** The screen polls the status through the change request. */
    suspend fun fetchOobStatus(oob_status_handle: String): ApiResponse = changeAtmAuthApi(oob_status_handle)

    suspend fun changeAtmAuthApi(oob_status_handle: String) : ApiResponse {
        showLoading()
        val session = AccountInfoCache.instance.session
        // atm_bio_auth_type is the fixed string 1 on every call. The account id and processing
        // number come from the session as it stands at call time.
        val params = mapOf<String, String>(
            "account_id" to session.selectedAccountId,
            "atm_bio_auth_type" to "1",
            "oob_status_handle" to oob_status_handle,
            "bank_processing_number" to session.processingNumber,
        )

        val response = repository.execute(ApiEndpoint.POST_CHANGE_ATM_AUTH_API, params) as ApiResponse
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            hideLoading()
        }
        return response
    }

}
