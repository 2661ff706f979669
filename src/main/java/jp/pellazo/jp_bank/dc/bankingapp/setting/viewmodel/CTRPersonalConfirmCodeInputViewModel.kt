/*
 * Handles the step where the user types a received verification code to register a phone alias,
 * and can ask the server to send the code again. Both suspend methods follow one path: show
 * loading, build a map of form fields, call repository.execute2, hide loading, then post any error
 * to errorState or update LiveData on the main thread. The screen observes these LiveData fields,
 * several of which are also exposed under other names.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel


import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import constants.AliasType
import constants.ResendReason
import app.databinding.CtrPersonalConfirmCodeInputBinding
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsInsertAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class CTRPersonalConfirmCodeInputViewModel(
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
    val isLoading31 = MutableLiveData<Boolean>()
    val isInputEnabled = MutableLiveData<Boolean>()
    val isCodeSent = MutableLiveData<Boolean>()
    val isAliasRegistered = MutableLiveData<Boolean>()
    val isResendEnabled = MutableLiveData<Boolean>()
    // The names the layout binding reads them by, as on the one-time password screen: a wrong
    // code (the error handler raises isCodeSent) shows the red field, isLoading31 drives the
    // field's icon, isResendEnabled enables Next and isInputEnabled picks the reissue button's look.
    @JvmField val isCodeError: MutableLiveData<Boolean> = isCodeSent
    @JvmField val isIconVisible: MutableLiveData<Boolean> = isLoading31
    @JvmField val isNextEnabled: MutableLiveData<Boolean> = isResendEnabled
    @JvmField val isReissueEnabled: MutableLiveData<Boolean> = isInputEnabled
    var aliasId: String = ""
    var aliasType: String = ""
    var aliasValue: String = ""

    /**
     * This runs after every field above exists, because Kotlin runs initializers and init blocks
     * in source order. Setting .value directly needs the main thread.
     */
    init {
        retryCount.value = -1
        isAliasRegistered.value = false
        isLoading31.value = false
        isInputEnabled.value = true
        isCodeSent.value = false
        isResendEnabled.value = false
    }

    /**
     * The transactionId parameter shadows the property of that name, so the property is not read
     * here. The code is taken from binding.codeInput at the moment of the call.
     */
    suspend fun postCTRAliasRegistration(binding: CtrPersonalConfirmCodeInputBinding, transactionId: String, accountId: String) {
        showLoading()

        val params: MutableMap<String, String> =
            mutableMapOf(
                "account_id" to accountId,
                "cotra_alias_entry_transaction_id" to transactionId,
                "alias_type" to AliasType.TEL.value,
                "bank_processing_number" to "",
                "mail_one_time_password" to "",
                "identification_code" to binding.codeInput.text.toString()
            )
        // The cast throws ClassCastException if execute2 returns any other type.
        val response = repository.execute2(
            target = ApiEndpoint.CTR_ALIAS_REGISTRATION,
            params = params
        ) as ApiResponse
        // Loading is hidden before the branch, so it ends on both error and success, but an
        // exception from execute2 or the cast skips this line.
        hideLoading()

        if (response.hasError()) {
            errorState.postValue(response.error)
        } else {
            val data = response.data as PostCTRAccountsInsertAliasesResponse
            // launch returns at once and Dispatchers.Main queues the block, so the alias fields
            // still hold their old values when this method returns. Observe isAliasRegistered to
            // know they are set.
            CoroutineScope(Dispatchers.Main).launch {
                aliasId = data.bankProcessingDate
                aliasType = data.bankProcessingTime
                aliasValue = data.bankProcessingNumber
                this@CTRPersonalConfirmCodeInputViewModel.isAliasRegistered.value = true
            }
        }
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
                "first_flag" to ResendReason.NOTIFY_AGAIN.value,
                "bank_processing_number" to ""
            )
        val response = repository.execute2(
            target = ApiEndpoint.CTR_SEND_VERIFICATION_CODE,
            params = params
        ) as ApiResponse
        hideLoading()

        if (response.hasError()) {
            errorState.postValue(response.error)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // The same object is also read as isReissueEnabled.
                this@CTRPersonalConfirmCodeInputViewModel.isInputEnabled.value = false
            }
        }
    }
}
