/*
 * Sends the request that ends ATM biometric authentication for the session's selected account and
 * reports the outcome through LiveData. agree and endAtmAuthApi are the same call. The account id
 * is text, also exposed as accountId and message. A successful response goes to result, which the
 * screen reads as navigationEvent.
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

class ATMBioTransactionEndViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    val text = MutableLiveData<String>()
    val result = MutableLiveData<ApiResponse>()

    /** The names the screen and its layout use: the account shown is [text], the end event [result]. */
    val accountId: MutableLiveData<String> get() = text
    /**
     * A field, not a getter: it holds the text instance set at construction, which never changes
     * because text is a val.
     */
    @JvmField val message: MutableLiveData<String> = text
    val navigationEvent: MutableLiveData<ApiResponse> get() = result

    /** Agreeing in the dialog sends the end request. */
    suspend fun agree() = endAtmAuthApi()

    suspend fun endAtmAuthApi() {
        showLoading()
        val cache = AccountInfoCache.instance
        val params = mapOf<String, String>(
            "account_id" to cache.session.selectedAccountId,
            "bank_processing_number" to "",
        )

        val response = repository.execute(ApiEndpoint.POST_END_ATM_AUTH_API, params) as ApiResponse
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            hideLoading()
            // An error goes to errorState and leaves result untouched, so observers of
            // navigationEvent fire only on success.
            if (response.hasError()) {
                errorState.postValue(response.error)
            }
            else {
                result.value = response
            }
        }

    }

}
