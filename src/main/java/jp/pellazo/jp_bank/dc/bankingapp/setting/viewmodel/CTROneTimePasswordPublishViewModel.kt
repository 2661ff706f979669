/*
 * Sends the first one-time-password mail for the alias entry and reports success through
 * sendSucceeded, which its comment ties to a screen transition. The request carries the INITIAL
 * flag and shows loading around the repository call. It then routes a failure to errorState and a
 * success to sendSucceeded.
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

class CTROneTimePasswordPublishViewModel(
    private val repository: RepositoryGateway,
) : BaseViewModel() {

    public var accountId = ""

    /* 以下 LiveData */

    // 背景用
    public val stepState: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }
    /** [stepState] under the name the parent screen's back key resets it by. */
    val navigationEvent get() = stepState

    // リクエスト成功時の画面遷移用のフラグ
    public val sendSucceeded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    // メールワンタイムパスワード送信
    public suspend fun postMailOTPSend(transactionId: String, accountId: String) {
        showLoading()
        // The accountId parameter shadows the property of the same name, so the request uses the
        // argument, not the stored field.
        val params = mapOf(
            "account_id" to accountId,
            "cotra_alias_entry_transaction_id" to transactionId,
            "first_flag" to ResendReason.INITIAL.value,
            "bank_processing_number" to "",
        )

        val response = repository.execute2(ApiEndpoint.SEND_MAIL_OTP, params) as ApiResponse
        hideLoading()

        if(response.hasError()) {
            errorState.postValue(response.error)
        } else {
            // Setting a LiveData value needs the main thread, while errorState uses postValue,
            // which works from any thread.
            CoroutineScope(Dispatchers.Main).launch {
                sendSucceeded.value = true
            }
        }
    }
}
