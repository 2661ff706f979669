/*
 * Holds LiveData fields for the content-confirmation screen and fetches an access token. The code
 * verifier is read once from the repository at construction. getAccessToken sends the given code
 * and account id to the auth-information endpoint and casts the result to ApiResponse.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

/**
 * TellerTabletContentConfirmViewModel
 *
 * 内容確認画面用
 */
class TellerTabletContentConfirmViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    // LiveData
    val nameField = MutableLiveData<String>()
    val branchField = MutableLiveData<String>()
    val accountField = MutableLiveData<String>()
    val dateField = MutableLiveData<String>()
    val amountField = MutableLiveData<String>()
    val purposeField = MutableLiveData<String>()

    /**
     * None of these fields is given a value here, so each starts null until set from outside.
     */
    val isConfirmedState = MutableLiveData<Boolean>()
    val statusMessage = MutableLiveData<String>()
    val errorField = MutableLiveData<String>()
    val noticeField = MutableLiveData<String>()
    val titleField = MutableLiveData<String>()
    val extraField = MutableLiveData<String>()
    val isEnabledState = MutableLiveData<Boolean>()

    // codeVerifier はアプリ内リポジトリから取得
    val codeVerifier: String =
        repository.query(ApiEndpoint.CODE_VERIFIER, mapOf()) as String

    // 認証情報を取得
    suspend fun getAccessToken(code: String?, accountId: String?): ApiResponse {
        // Suspends until the repository returns. A result that is not an ApiResponse throws
        // ClassCastException.
        return repository.execute2(
            ApiEndpoint.AUTH_INFORMATION,
            mapOf("code" to code, "account_id" to accountId)
        ) as ApiResponse
    }

}
