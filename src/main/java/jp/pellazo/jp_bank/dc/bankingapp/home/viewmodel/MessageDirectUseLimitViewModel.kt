/*
 * Requests a generated hash for the first account id in items and publishes the outcome as screen
 * state. postGenerateHash shows loading, calls the gateway, and then, on the main thread, hides
 * loading and sends either the error to errorState or the response fields to hashValue and
 * hashSalt. On success isHashGenerated, also read as isFetched, becomes true. items must be filled
 * before the call.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import app.banking.repository.RepositoryGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.realm.ConstantNames
import java.util.ArrayList

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostGenerateHashResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MessageDirectUseLimitViewModel(val repository: RepositoryGateway) : BaseViewModel() {
    @JvmField val inputText = ObservableField<String>()
    @JvmField val selectedIndex = ObservableField<Int>()
    @JvmField val isLoading4 = MutableLiveData<Boolean>().apply { value = false }
    var hashValue = ""
    var hashSalt = ""
    val isHashGenerated: MutableLiveData<Boolean> = MutableLiveData(false)
    var items: List<String> = ArrayList()
    /**
     * The same LiveData as isHashGenerated under another name.
     */
    val isFetched: MutableLiveData<Boolean> get() = isHashGenerated

    @JvmField val isEnabled: ObservableField<Boolean> = ConstantNames.toObservable(false)

    init {
        isLoading4.value = false
        isHashGenerated.value = false
        isEnabled.set(false)
    }

    /**
     * items.first() throws on an empty list after showLoading has already run, so loading stays
     * shown.
     */
    suspend fun postGenerateHash() {
        showLoading()

        val paramMap =
                mapOf(
                        "account_id" to items.first(),
                        "bank_processing_number" to ""
                )
        // The result is cast to ApiResponse; another result type throws here, before loading is
        // hidden.
        val res = repository.execute2(ApiEndpoint.POST_GENERATE_HASH_URL, paramMap) as ApiResponse

        // 結果はメインスレッドで画面状態に反映する
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            if (res.hasError()) {
                errorState.postValue(res.error)
            } else {
                val postGenerateHashResponse = res.data as PostGenerateHashResponse
                hashValue = postGenerateHashResponse.osDateTime
                hashSalt = postGenerateHashResponse.kycHash
                isHashGenerated.value = true
            }
        }
    }
}
