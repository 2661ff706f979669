/*
 * Asks the server to send the first verification code for a phone alias registration and raises
 * isCodeSent when the request succeeds. postSendVerificationCode shows loading, sends the form
 * fields with the INITIAL flag, hides loading, then posts any error to errorState.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel


import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import constants.ResendReason
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class CTRPersonalConfirmCodePublishViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    var transactionId: String = ""

    init {
        // Instance is created but never stored
        MutableLiveData<Any>()
    }

    val retryCount = MutableLiveData<Int>()
    /** [retryCount] under the name the parent screen's back key resets it by. */
    val navigationEvent get() = retryCount
    /**
     * It starts false at declaration, so observers see false before any send.
     */
    val isCodeSent = MutableLiveData<Boolean>().apply { value = false }

    init {
        retryCount.value = -1
    }

    suspend fun postSendVerificationCode(
        transactionId: String,
        accountId: String
    ) {
        showLoading()

        val params: MutableMap<String, String> =
            mutableMapOf(
                "account_id" to accountId,
                "cotra_alias_entry_transaction_id" to transactionId,
                "first_flag" to ResendReason.INITIAL.value,
                "bank_processing_number" to ""
            )
        // This is the same request as the resend on the code input screen, except for first_flag.
        val response = repository.execute2(
            target = ApiEndpoint.CTR_SEND_VERIFICATION_CODE,
            params = params
        ) as ApiResponse
        hideLoading()

        if (response.hasError()) {
            errorState.postValue(response.error)
        } else {
            // Dispatchers.Main is needed because setting .value off the main thread throws. The
            // update lands after this method returns.
            CoroutineScope(Dispatchers.Main).launch {
                this@CTRPersonalConfirmCodePublishViewModel.isCodeSent.value = true
            }
        }
    }
}
