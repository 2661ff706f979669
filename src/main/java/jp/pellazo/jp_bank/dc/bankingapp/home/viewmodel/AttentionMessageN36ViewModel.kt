/*
 * Requests a hash for the first selected account and keeps the returned values for the N36 screen.
 * postGenerateHash runs the repository call in the caller's coroutine. It then switches to the
 * main thread to end loading, and either posts the error or stores hashValue and hashSalt and
 * raises hashReady. The public aliases below are extra names for the same private fields, so state
 * written under one name is seen under every other.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostGenerateHashResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.format.ApiEndpoint

class AttentionMessageN36ViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    val message = ObservableField<String>()
    private val count = ObservableField<Int>()
    /**
     * accountIds reads and replaces this list; postGenerateHash needs it non-empty, since first()
     * throws NoSuchElementException on an empty list.
     */
    private var selectedItems: List<String> = mutableListOf()

    val isLoading3: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var hashValue  = ""
    var hashSalt = ""

    private val hashReady = MutableLiveData(false)
    val busy: ObservableField<Boolean> = ObservableField(false)

    // The names the N36 screen reads these by.
    var accountIds: List<String>
        get() = selectedItems
        set(value) { selectedItems = value }
    val accountCount: ObservableField<Int> get() = count
    val accountText: ObservableField<String> get() = message
    val contentVisible: ObservableField<Boolean> get() = busy
    val displayWarningEvent: MutableLiveData<Boolean> get() = hashReady
    val warningDisplayedEvent: MutableLiveData<Boolean> get() = isLoading3
    val queryBuilder: RepositoryGateway get() = repository
    @JvmField val isContentVisible = busy
    @JvmField val messageBody = message
    @JvmField val messageType = count
    @JvmField val isTitleVisible = isLoading3

    suspend fun postGenerateHash() {

        showLoading()

        val map = mapOf(
            "account_id" to selectedItems.first(),
            "bank_processing_number" to ""
        )


            val result = repository.execute2(ApiEndpoint.POST_GENERATE_HASH_URL, map) as ApiResponse

        // LiveData.value may only be set on the main thread, so the result handling is posted
        // there; the repository call above has already finished in the caller's context.
        CoroutineScope(Dispatchers.Main).launch {

            hideLoading()
            if (result.hasError) {
                errorState.postValue(result.error)
            } else {
                val data = result.data as PostGenerateHashResponse
                hashValue = data.osDateTime
                hashSalt = data.kycHash
                // hashReady is the same object as displayWarningEvent, so observers under that
                // name see the true set here.
                hashReady.value = true

            }

        }


    }


}
