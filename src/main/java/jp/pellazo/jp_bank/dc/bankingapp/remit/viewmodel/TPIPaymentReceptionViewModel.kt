/*
 * Fetches the image for one in-payment transaction. bankProcessingDate, postOfficeNumber and
 * sequenceNumber must be filled before getImageLogic runs, because each is forced with !!. The
 * date is reformatted from dashed year-month-day to eight digits before sending. On the main
 * thread, the result goes to imageResponse, or the error goes to errorState, with loading shown
 * until then.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.DateUtils

class TPIPaymentReceptionViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val accountId = MutableLiveData<String>()
    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val text3 = MutableLiveData<String>()
    val text4 = MutableLiveData<String>()
    val text5 = MutableLiveData<String>()
    val text6 = MutableLiveData<String>()
    val postOfficeNumber = MutableLiveData<String>()
    val sequenceNumber = MutableLiveData<String>()
    val text7 = MutableLiveData<String>()
    val isLoading29 = MutableLiveData<Boolean>()
    @JvmField val isImageAvailable = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val bankProcessingDate = MutableLiveData<String>()
    val text8 = MutableLiveData<String>()

    val imageResponse = MutableLiveData<GetOrdinaryInPaymentTransactionsImageResponse>()
    
    suspend fun getImageLogic(){
        showLoading()

        // This local shadows the accountId LiveData field, so the session's account id is sent,
        // not the field's value.
        val accountId = AccountInfoCache.instance.session.accountId
        // If formatParsedDate returns null for a value it cannot parse in that pattern, an empty
        // string is sent instead of aborting.
        val bankProcessingDate = DateUtils.formatParsedDate(this.bankProcessingDate.value!!, "yyyy-MM-dd", "yyyyMMdd") ?: ""
        val parameters = mapOf(
          "account_id" to accountId,
            "bank_processing_number" to "",
            "bank_processing_date" to bankProcessingDate,
            "post_office_number" to postOfficeNumber.value!!,
            "sequence_number" to sequenceNumber.value!!

        )

        val apiResponse = repository.execute2(
            ApiEndpoint.GET_IMAGE,
            parameters
        ) as ApiResponse
        // Both branches hide loading on the main thread, so the indicator shown at the start never
        // stays up.
        if (apiResponse.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(apiResponse.error)
            }
        } else {
            // The data is cast only after hasError is false, so a failed response is never read as
            // an image response.
            val response = apiResponse.data as GetOrdinaryInPaymentTransactionsImageResponse
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                imageResponse.value = response
            }
        }
    }
}
