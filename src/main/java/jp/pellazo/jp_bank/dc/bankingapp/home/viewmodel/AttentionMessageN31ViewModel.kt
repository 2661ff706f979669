/*
 * Requests a hash for the first selected item through the repository and stores two values from
 * the reply in hashValue and hashSalt. Success is signalled through hashSuccess, and a failed
 * reply goes to errorState instead. The loader is shown before the request and hidden once the
 * reply is handled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostGenerateHashResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse
import app.realm.ConstantNames
import app.banking.repository.RepositoryGateway

class AttentionMessageN31ViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    @JvmField val hashText = ObservableField<String>()
    @JvmField val attemptCount = ObservableField<Int>()
    var selectedItems: List<String> = ArrayList()

    @JvmField val hashReady = MutableLiveData<Boolean>().apply { setValue(false) }

    var hashValue = ""
    var hashSalt = ""
    val paramConverter: RepositoryGateway get() = repository
    val hashSuccess = MutableLiveData(false)

    @JvmField val isProcessing = ConstantNames.toObservable(false)

    suspend fun postGenerateHash() {
        showLoading()
        // first() throws NoSuchElementException when selectedItems is empty, so the list must be
        // filled before this is called.
        val accountId = selectedItems.first()
        val bankProcessingNumber = ""

        val params = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to bankProcessingNumber
        )
        val response = repository.execute2(ApiEndpoint.POST_GENERATE_HASH_URL, params) as ApiResponse

        // Hiding the loader and every state write happen together on the main dispatcher, after
        // the request has returned.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()

            if (response.hasError()) {
                errorState.value = response.error
            } else {
                val data = response.data as PostGenerateHashResponse
                // hashValue takes the reply's osDateTime and hashSalt its kycHash; hashSuccess is
                // set last, so observers see both values already stored.
                hashValue = data.osDateTime
                hashSalt = data.kycHash
                hashSuccess.setValue(true)
            }
        }
    }
}
