/*
 * Runs two remittance inquiries through the repository gateway for the account selected in the
 * shared account cache session, and reports the outcome through LiveData. Each suspend call shows
 * loading first, builds a string map request, and executes it. It then hides loading on both the
 * success and error paths, and posts any error to the inherited errorState. A successful
 * limit-status call sets isCompleted, and a successful storage-institution call stores the parsed
 * answer in inquiryResponse.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryCompanyAuthenticationResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

/**
 * MPP代理店番号入力画面のViewModel
 */
class MPPAgencyNoInputViewModel(
    private val repository: RepositoryGateway
) :
    BaseViewModel() {

    // ローディング状態
    val loading = MutableLiveData<Boolean>()

    // エラー状態
    val hasError = MutableLiveData<Boolean>()

    // 実行中フラグ
    val isSubmitting = MutableLiveData<Boolean>()

    /**
     * Set to true only after a successful limit-status inquiry; nothing in this class sets it back
     * to false.
     */
    val isCompleted = MutableLiveData<Boolean>()
    val inquiryResponse = MutableLiveData<PostMPNInquiryCompanyAuthenticationResponse?>()

    /** The names the screen reads the error and running flags and the inquiry answer under. */
    val error: MutableLiveData<Boolean> get() = hasError
    /**
     * These getters return the same objects as isSubmitting and inquiryResponse, so a value set
     * under either name is seen by observers of both.
     */
    val submitting: MutableLiveData<Boolean> get() = isSubmitting
    val authResponse: MutableLiveData<PostMPNInquiryCompanyAuthenticationResponse?> get() = inquiryResponse

    /** Error marks of the agency, customer and confirmation number parts, and whether the input is valid. */
    val agencyNoErrorVisible = MutableLiveData<Boolean>(false)
    val customerNoErrorVisible = MutableLiveData<Boolean>(false)
    val confirmNoErrorVisible = MutableLiveData<Boolean>(false)
    val inputValid = MutableLiveData<Boolean>(false)

    /**
     * Uses setValue, which LiveData only allows on the main thread, so the ViewModel must be
     * created there.
     */
    init {
        loading.value = false
        hasError.value = false
        isSubmitting.value = false
        isCompleted.value = false
        inquiryResponse.value = null
    }

    /**
     * 送金先口座の限度額状況を照会する
     */
    suspend fun postMPNRemitAccountLimitStatus() {

        showLoading()

        val AccountInfoCache = AccountInfoCache.instance
        val session = AccountInfoCache.session
        val accountId = session.selectedAccountId
        // 銀行処理番号は空で送信する
        val processingNumber = ""
        val pairs = arrayOf(
            "account_id" to accountId,
            "bank_processing_number" to processingNumber
        )
        // Spreads the pairs into an immutable map; with a duplicate key the later pair would win.
        val requestMap = mapOf(*pairs)

        // The cast throws ClassCastException if execute2 returns anything other than an
        // ApiResponse.
        val apiResponse =
            repository.execute2(
                ApiEndpoint.POST_MPN_REMITTEE_ACCOUNT_LIMIT_STATUS,
                requestMap
            ) as ApiResponse

        if (!apiResponse.hasError()) {
            // Success values are set with .value inside a Main-dispatcher coroutine, while the
            // error path uses postValue, which may be called from any thread.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                isCompleted.value = true
            }
        } else {
            hideLoading()
            errorState.postValue(apiResponse.error)
        }
    }

    /**
     * 保管機関認証照会
     */
    suspend fun postMPNStorageInstitution(companyAuthenticationIdentifier: String) {

        showLoading()

        val AccountInfoCache = AccountInfoCache.instance
        val session = AccountInfoCache.session
        val accountId = session.selectedAccountId
        // Unlike the limit-status inquiry, this one sends the session's stored processing number.
        val processingNumber = session.processingNumber
        val pairs = arrayOf(
            "account_id" to accountId,
            "bank_processing_number" to processingNumber,
            "company_authentication_identifier" to companyAuthenticationIdentifier
        )
        val requestMap = mapOf(*pairs)

        val apiResponse =
            repository.execute2(
                ApiEndpoint.POST_MPN_STORAGE_INSTITUTION,
                requestMap
            ) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            if (apiResponse.hasError()) {
                errorState.postValue(apiResponse.error)
            } else {
                // data must be non-null and of this response type, or the launched coroutine
                // throws.
                inquiryResponse.value = apiResponse.data!! as PostMPNInquiryCompanyAuthenticationResponse
            }
        }
    }
}
