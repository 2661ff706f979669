/*
 * Deletes one entry of aliasList, chosen by index, through the repository, with a loading
 * indicator shown around the call. The screen sets selectedIndex, then calls deleteSelected or
 * postCTRAliasDeletion from a coroutine. On an error response the error goes to errorState.
 * Otherwise the processing date, time and number are stored and isDeleteCompleted turns true. The
 * extra getters return the same objects under other names.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel



import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.ctr.setting.DeleteSelectItem
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsDeleteAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTRTelMailDeleteViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    val isDeleteEnabled = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData<Int>()   // 無効は-1
    val isDeleteCompleted = MutableLiveData<Boolean>() // 確定時に通知

    var  bankProcessingDate : String = ""
    var bankProcessingTime : String = ""
    var bankProcessingNumber : String = ""

    val aliasList = arrayListOf<DeleteSelectItem>()

    /**
     * The !! never fails after init, because init sets a value, but -1 is not a valid index into
     * aliasList.
     */
    val currentIndex: Int get() = selectedIndex.value!!

    // The names the selection screen uses for the fields above.
    val personalList get() = aliasList
    val selectStatus get() = selectedIndex
    val enableDeleteButton get() = isDeleteEnabled
    val goNextScreen get() = isDeleteCompleted
    val timeStamp get() = bankProcessingDate
    val processingNumber get() = bankProcessingNumber
    fun selectedIndex(): Int = currentIndex

    init {
        // Starting at -1 and false gives observers a defined state before any selection or
        // deletion.
        selectedIndex.value = -1
        isDeleteCompleted.value = false
    }

    /** The delete dialog's name for [postCTRAliasDeletion]. */
    suspend fun deleteSelected(accountId: String) = postCTRAliasDeletion(accountId)

    suspend fun postCTRAliasDeletion(account_id: String) {
        ensureReady()

        // Both alias fields are read from the entry at currentIndex, so an index of -1 or one past
        // the end makes get throw before any request is sent.
        val params = hashMapOf(
            "account_id" to account_id,
            "alias_record_id" to aliasList.get(currentIndex).aliasId,
            "alias_type" to aliasList.get(currentIndex).value,
            "bank_processing_number" to ""
        )

        val response = repository.execute2(ApiEndpoint.CTR_ALIAS_DELETION, params) as ApiResponse
        // The loading indicator is hidden before the result is checked, so it is dismissed on both
        // the error and the success path.
        processResponse()

        if (response.hasError()) {
            errorState.postValue(response.error)
        } else {
            val result = response.data as PostCTRAccountsDeleteAliasesResponse
            // The fields are assigned before isDeleteCompleted becomes true, so an observer
            // reacting to that change already sees the new processing values.
            CoroutineScope(Dispatchers.Main).launch {
                bankProcessingDate  = result.bankProcessingDate
                bankProcessingTime = result.bankProcessingTime
                bankProcessingNumber = result.bankProcessingNumber
                isDeleteCompleted.value = true
            }
        }
    }
}

/** The loading indicator around the deletion call, under the names used above. */
private suspend fun BaseViewModel.ensureReady() = showLoading()
private suspend fun BaseViewModel.processResponse() = hideLoading()
