/*
 * Sends a processing-part "2" request for one account through the repository. It then publishes
 * either the error or the returned number, date and text as LiveData. Loading is shown before the
 * call and hidden once the main-thread update is launched.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostDortaRiaResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaRiaTermsViewModel(
    private val repository: RepositoryGateway) : BaseViewModel() {

    val isResultVisible = MutableLiveData<Boolean>()
    val accountNumber = MutableLiveData<String?>()
    val issueDate = MutableLiveData<String?>()
    val termsText = MutableLiveData<String?>()

    suspend fun requestDortaRia(accountNumber: String) {
        showLoading()
        // Unlike the password step's request, this one sends both the password and the bank
        // processing number empty.
        val request = mapOf(
            "account_id" to accountNumber,
            "processing_part" to "2",
            "jpbank_direct_password" to "",
            "bank_processing_number" to ""
        )
        val response = repository.execute2(ApiEndpoint.NO_PASSBOOK, request) as ApiResponse
        if (response.hasError()) {
            // LiveData setValue must run on the main thread, so each branch launches its writes
            // there.
            CoroutineScope(Dispatchers.Main).launch {
                isResultVisible.value = false
                errorState.value = response.error
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // A response without an error must carry a PostDortaRiaResponse; a null throws.
                val data = response.data!! as PostDortaRiaResponse
                this@DortaRiaTermsViewModel.accountNumber.value = data.bankProcessingNumber
                issueDate.value = DateUtils.formatDateTime(
                    data.bankProcessingDate,
                    data.bankProcessingTime,
                    "yyyy.MM.dd HH:mm"
                )
                // The text shown as terms comes from the response's jpbankDirectNumber.
                termsText.value = data.jpbankDirectNumber
                isResultVisible.value = true
            }
        }
        // Does not wait for the launched update, so loading can hide before the fields change.
        hideLoading()
    }
}
