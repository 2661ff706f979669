/*
 * Requests a hash for the first entry of jumpTargets and keeps the result in this model for the
 * screen. postGenerateHash shows loading and sends the request through the repository. On the main
 * dispatcher it then hides loading and takes one of two paths: it posts the error to errorState,
 * or it stores the two response fields and sets isHashReady to true. isKycAuthRequested returns
 * that same LiveData object, so observers of either name see the flag change.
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
import app.banking.repository.RepositoryGateway
import app.api.request2.ApiResponse
import java.util.ArrayList

class MessageForceJumpViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    @JvmField val message = ObservableField<String>()
    @JvmField val isEnabled = ObservableField<Boolean>().apply { set(false) }
    val isHashReady = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val isLoading5 = MutableLiveData<Boolean>().apply { value = false }

    var generatedHash = ""
    var processingHash = ""
    @JvmField val badgeCount = ObservableField<Int>()

    /**
     * postGenerateHash reads only the first element, so the list must be filled before the call.
     */
    var jumpTargets: List<String> = ArrayList()
    /**
     * Returns the isHashReady instance itself, not a copy.
     */
    val isKycAuthRequested: MutableLiveData<Boolean> get() = isHashReady
    val urlQueryBuilder: RepositoryGateway get() = repository

    init {
        isLoading5.value = false
        isHashReady.value = false
        isEnabled.set(false)
    }

    /**
     * Thực hiện POST API lấy Hash
     */
    suspend fun postGenerateHash() {
        // jumpTargets must hold at least one entry, because first() throws on an empty list, and
        // that throw happens after showLoading has run.
        showLoading()

        // Tạo Map Request
        val requestBody = mutableMapOf<String, Any>()
        // account ID
        requestBody["account_id"] = jumpTargets.first()
        // bank Processing num
        requestBody["bank_processing_number"] = ""

        // Call API
        val apiResponse =
            repository.execute2(
                ApiEndpoint.POST_GENERATE_HASH_URL, requestBody
            ) as ApiResponse

        // Go to main thread
        CoroutineScope(Dispatchers.Main).launch {
            // Hiding loading before the branch clears it on both the error path and the success
            // path.
            hideLoading()
            // request error
            if (apiResponse.hasError()) {
                errorState.postValue(apiResponse.error)
            } else {
                // request Successful
                val rsData = apiResponse.data as PostGenerateHashResponse
                // generatedHash takes the response's osDateTime field, and processingHash takes
                // its kycHash field.
                generatedHash = rsData.osDateTime
                processingHash = rsData.kycHash
                // This is set only after both strings are stored, so an observer reacting to true
                // can read them.
                isHashReady.value = true
            }
        }
    }

}
