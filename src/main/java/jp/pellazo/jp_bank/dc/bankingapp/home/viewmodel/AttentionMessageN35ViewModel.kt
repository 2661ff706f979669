/*
 * Fetches a generated hash for the first selected account and exposes the outcome to a data-bound
 * screen. The caller fills accountIds and calls postGenerateHash from a coroutine. Once the
 * repository answers, a coroutine on the main dispatcher stops loading and either posts the error
 * to errorState or stores hashValue and hashSalt and sets hashGenerated to true. The binding
 * aliases and paramBuilder give other names to existing objects.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.realm.ConstantNames as AppConstantsKt
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway as ApiRepository
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostGenerateHashResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttentionMessageN35ViewModel(private val repository: ApiRepository): BaseViewModel() {

    val bNextClickable = AppConstantsKt.toObservable(false)
    @JvmField val observableEnabled = bNextClickable
    val observableMessage = ObservableField<String>()
    val observableCount = ObservableField<Int>()

    var accountIds:List<String> = ArrayList()

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var hashValue = ""
    var hashSalt = ""
    /**
     * Hands out the private repository under another name; each read returns that same object.
     */
    val paramBuilder: ApiRepository get() = repository
    val hashGenerated: MutableLiveData<Boolean> = MutableLiveData(false)
    // The names the screen's binding reads these by.
    @JvmField val isResponseEnabled = bNextClickable
    @JvmField val messageContentText = observableMessage
    @JvmField val messageContentCount = observableCount
    @JvmField val combinedIsLoading = loading

    suspend fun postGenerateHash() {
        showLoading()
        // Throws NoSuchElementException if accountIds is still empty; only the first id is sent.
        val accountId = accountIds.first()
        val bankProcessingNumber = ""

        val params = mapOf(
            Pair("account_id", accountId),
            Pair("bank_processing_number", bankProcessingNumber)
        )

        val endPoint = ApiEndpoint.POST_GENERATE_HASH_URL
        val responseApi = repository.execute2(endPoint, params) as ApiResponse
        // Handle the response on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            if (responseApi.hasError()) {
                errorState.postValue(responseApi.error)
            } else {
                // Throws ClassCastException if the data is another type; on success osDateTime
                // becomes hashValue and kycHash becomes hashSalt.
                val postGenerateHashResponse = responseApi.data as PostGenerateHashResponse
                hashValue = postGenerateHashResponse.osDateTime
                hashSalt = postGenerateHashResponse.kycHash
                hashGenerated.value = true
            }
        }
    }
}
