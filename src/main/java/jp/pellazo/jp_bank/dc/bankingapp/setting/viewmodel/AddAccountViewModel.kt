package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.format.ApiEndpoint
import model.UserRecord
import app.balance.ActionHandler

class AddAccountViewModel(
    val repository: ActionHandler
) : ViewModel() {
    val name = MutableLiveData<String>()
    val branch = MutableLiveData<String>()
    val number = MutableLiveData<String>()
    val pin = MutableLiveData<String>()
    var selectedAccount: MutableLiveData<UserRecord> = MutableLiveData()
    val submitEnabled = MutableLiveData<Boolean>()
    /** The store under the name the confirm listener reads it by. */
    val dataStore: ActionHandler get() = repository
    /**
     * This is fetched once at construction and kept for the view model's lifetime. The cast throws
     * if the result is not a String.
     */
    val codeVerifier = repository.fetch(ApiEndpoint.CODE_VERIFIER, emptyMap()) as String

    init {
        name.value = ""
        branch.value = ""
        number.value = ""
    }

    /** Before the sign-in page opens: hands the code verifier to the stored auth information, as the register screen does. */
    fun prepareAuthorization() = repository.save(ApiEndpoint.UPDATE_AUTH_INFORMATION, mapOf("code_verifier" to codeVerifier))

    fun moveAccountDataIfPending() {
        val accountId = repository.fetch(ApiEndpoint.PENDING_ACCOUNT_ID) as String
        // A blank id means nothing is pending. Otherwise it is forwarded and then cleared, so it
        // is moved only once.
        if (!accountId.isBlank()) {
            repository.notify(ApiEndpoint.ACCOUNT_DATA, repository.fetch(ApiEndpoint.PENDING_ACCOUNT_ID, emptyMap()) as String)
            repository.clear(ApiEndpoint.PENDING_ACCOUNT_ID)
        }
    }
}
