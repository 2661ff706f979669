/*
 * Keeps the LiveData that a payment history detail screen binds to, and loads a transaction's
 * image through the injected repository. The init block gives the first group of fields empty
 * text, false flags and a null image. The documented group below keeps no value until the screen
 * sets it. getImageLogic is suspending, so it must be called from a coroutine. It shows loading
 * and sends one request, then on the main dispatcher hides loading and puts either the error into
 * errorState or the parsed response into imageResponse for the screen to observe.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse

class RemitCommonPayHistoryDetailViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {
    val bankProcessingNumber: MutableLiveData<String> = MutableLiveData()
    val bankProcessingDate: MutableLiveData<String> = MutableLiveData()
    val isSenderVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isReceiverVisible: MutableLiveData<Boolean> = MutableLiveData()
    val senderName: MutableLiveData<String> = MutableLiveData()
    val isNameVisible: MutableLiveData<Boolean> = MutableLiveData()
    val receiverName: MutableLiveData<String> = MutableLiveData()
    val postOfficeNumber: MutableLiveData<String> = MutableLiveData()
    val sequenceNumber: MutableLiveData<String> = MutableLiveData()
    val isImageVisible: MutableLiveData<Boolean> = MutableLiveData()
    val remitAmount: MutableLiveData<String> = MutableLiveData()
    val isRemitVisible: MutableLiveData<Boolean> = MutableLiveData()
    val remitDate: MutableLiveData<String> = MutableLiveData()
    val remitTime: MutableLiveData<String> = MutableLiveData()
    val orderNumber: MutableLiveData<String> = MutableLiveData()
    val orderDate: MutableLiveData<String> = MutableLiveData()
    val isFeeVisible: MutableLiveData<Boolean> = MutableLiveData()
    val feeText: MutableLiveData<String> = MutableLiveData()
    val feeNote: MutableLiveData<String> = MutableLiveData()
    val imageResponse: MutableLiveData<GetOrdinaryInPaymentTransactionsImageResponse?> = MutableLiveData()

    /**
     * The regular payment's detail as the detail screen shows it: reception number and date/time,
     * whether the account is fee exempt, the completion state (shown with its text when the payment
     * could not be made or was cancelled), transfer date, payee account, exceptional transfer type,
     * amounts and fee with its consumption tax, memo and sender. The screen sets them on entering
     * and clears them when it goes away, since the view model is its parent's.
     */
    val remitReceptionNumberDisplay = MutableLiveData<String>()
    val remitReceptionDateTimeDisplay = MutableLiveData<String>()
    val feeExemptionAccount = MutableLiveData<Boolean>()
    val isValidCompleteDatetime = MutableLiveData<Boolean>()
    val completeDatetime = MutableLiveData<String>()
    val isShowTransferDate = MutableLiveData<Boolean>()
    val transferDate = MutableLiveData<String>()
    val destinationAccountNumber = MutableLiveData<String>()
    val isShowExceptionalTransferType = MutableLiveData<Boolean>()
    val exceptionalTransferTypeDisplay = MutableLiveData<String>()
    val isShowTransferFee = MutableLiveData<Boolean>()
    val comfortableRemittanceLimitAmount = MutableLiveData<String>()
    val transferAmount = MutableLiveData<String>()
    val transferFee = MutableLiveData<String>()
    val healthTransferFee = MutableLiveData<Boolean>()
    val afterThreeCorner = MutableLiveData<String>()
    val remitMemo = MutableLiveData<String>()
    val remitSenderName = MutableLiveData<String>()
    /** Observed by the screen; nothing is sent on it yet, and it is cleared with the rest. */
    val eventToRemitPayHistoryListFragment = MutableLiveData<Boolean>()

    /**
     * Only the fields declared above the documented group are set here, so views bound to them
     * start blank or hidden instead of holding no value.
     */
    init {
        bankProcessingNumber.value = ""
        bankProcessingDate.value = ""
        isSenderVisible.value = false
        isReceiverVisible.value = false
        senderName.value = ""
        isNameVisible.value = false
        receiverName.value = ""
        postOfficeNumber.value = ""
        sequenceNumber.value = ""
        isImageVisible.value = false
        remitAmount.value = ""
        isRemitVisible.value = false
        remitDate.value = ""
        remitTime.value = ""
        orderNumber.value = ""
        orderDate.value = ""
        isFeeVisible.value = false
        feeText.value = ""
        feeNote.value = ""
        imageResponse.value = null
    }

    /**
     * The nullable arguments go into the request map unchanged, so a null date, office number or
     * sequence number is put in as null and the repository decides how it is sent.
     */
    suspend fun getImageLogic(
        bankProcessingDate: String?,
        postOfficeNumber: String?,
        sequenceNumber: String?
    ) {
        // Loading is shown on the calling thread before the request, and each branch below hides
        // it again, so both outcomes end the loading indicator.
        this.showLoading()

        val url = ApiEndpoint.GET_IMAGE

        // The account id is read from the cached session at call time, so it follows whichever
        // session is current when the request is built.
        val request = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to "",
            "bank_processing_date" to bankProcessingDate,
            "post_office_number" to postOfficeNumber,
            "sequence_number" to sequenceNumber
        )

        // The repository result is treated as an ApiResponse and hasError() picks the branch, so
        // the payload is read only when no error is reported.
        val response = repository.execute(url, request) as ApiResponse
        if (response.hasError()) {
            // A new main-thread scope is launched instead of switching context, so getImageLogic
            // returns without waiting for these UI updates to run.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            // The payload is cast to the image response before launching, so the main-thread block
            // only has to assign it to imageResponse.
            val data = response.data as GetOrdinaryInPaymentTransactionsImageResponse
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                imageResponse.value = data
            }
        }
    }
}
