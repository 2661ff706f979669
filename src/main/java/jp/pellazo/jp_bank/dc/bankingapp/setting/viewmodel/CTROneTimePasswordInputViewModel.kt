/*
 * Drives the mail one-time-password entry step: it sends the typed password to register a mail
 * alias, and it can ask for another password mail. Each request shows loading, calls the
 * repository and hides loading. It then either posts the response error to errorState or updates
 * LiveData on the main thread. Four LiveData fields also go by second names that point at the same
 * objects.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import constants.AliasType
import constants.ResendReason
import app.databinding.OneTimePasswordInputBinding
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsInsertAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class CTROneTimePasswordInputViewModel(
    private val repository: RepositoryGateway
): BaseViewModel() {

    // 遷移のための変数
    public var accountId = ""
    /**
     * These three are filled from the registration response only inside the success block's
     * main-thread launch, so they stay empty until registrationSucceeded turns true.
     */
    public var aliasValue = ""
    public var aliasName = ""
    public var aliasType = ""

    /* 以下 LiveData */

    // 背景用
    public val stepState: MutableLiveData<Int> = MutableLiveData<Int>().apply{ value = -1 }
    /** [stepState] under the name the parent screen's back key resets it by. */
    val navigationEvent get() = stepState
    // 再送ボタンの制御用
    public val resendEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply{ value = true }
    // リクエスト成功時にtrueをセット
    public val registrationSucceeded : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply{ value = false }
    // エラー用
    public val errorVisible : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply{ value = false }
    // ボタンのロック処理用
    public val busy: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    // 処理完了用
    public val completed: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    // The names the layout binding reads them by: a wrong password (the error handler raises
    // busy) shows the red field and message, errorVisible drives the field's icon, completed
    // enables Next, and resendEnabled picks the publish button's look.
    @JvmField val inputError: MutableLiveData<Boolean> = busy
    @JvmField val iconVisible: MutableLiveData<Boolean> = errorVisible
    @JvmField val nextEnabled: MutableLiveData<Boolean> = completed
    /**
     * Each alias is the same MutableLiveData instance, not a copy: setting resendEnabled to false
     * after a resend also makes publishEnabled false.
     */
    @JvmField val publishEnabled: MutableLiveData<Boolean> = resendEnabled

    // 登録
    public suspend fun postCTRAliasRegistration(binding: OneTimePasswordInputBinding, transactionId: String, accountId: String) {
        showLoading()
        // Only the password comes from the view; the processing number and identification code are
        // sent empty and the alias type is always mail.
        val params = mapOf(
            "account_id" to accountId,
            "cotra_alias_entry_transaction_id" to transactionId,
            "alias_type" to AliasType.MAIL.value,
            "bank_processing_number" to "",
            "mail_one_time_password" to binding.passwordInput.text.toString(),
            "identification_code" to "",
        )

        // The cast throws ClassCastException if the gateway returns anything other than an
        // ApiResponse.
        val response = repository.execute2(ApiEndpoint.CTR_ALIAS_REGISTRATION, params) as ApiResponse

        hideLoading()

        if(response.hasError()) {
            errorState.postValue(response.error)
        } else {
            val data = response.data as PostCTRAccountsInsertAliasesResponse
            // Setting a LiveData value needs the main thread, hence the launch; it is not awaited,
            // so the method can return before these fields change.
            CoroutineScope(Dispatchers.Main).launch {
                aliasValue = data.bankProcessingDate
                aliasName = data.bankProcessingTime
                aliasType = data.bankProcessingNumber
                registrationSucceeded.value = true
            }
        }

    }

    // メールワンタイムパスワード送信
    suspend fun postMailOTPSend(transactionId: String, accountId: String) {
        showLoading()
        // NOTIFY_AGAIN marks this request as a resend, unlike the INITIAL flag sent by the publish
        // view model.
        val params = mapOf(
            "account_id" to accountId,
            "cotra_alias_entry_transaction_id" to transactionId,
            "first_flag" to ResendReason.NOTIFY_AGAIN.value,
            "bank_processing_number" to "",
        )

        val response = repository.execute2(ApiEndpoint.SEND_MAIL_OTP, params) as ApiResponse
        hideLoading()


        if(response.hasError()) {
            errorState.postValue(response.error)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Disables the resend button after one successful resend; no code here turns it
                // back on.
                resendEnabled.value = false
            }
        }
    }

}
