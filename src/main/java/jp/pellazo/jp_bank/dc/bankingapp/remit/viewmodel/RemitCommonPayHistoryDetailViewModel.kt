package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel
import androidx.lifecycle.s_2
import androidx.lifecycle.l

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
    val bankProcessingNumber: s_2<String> = s_2()
    val bankProcessingDate: s_2<String> = s_2()
    val isSenderVisible: s_2<Boolean> = s_2()
    val isReceiverVisible: s_2<Boolean> = s_2()
    val senderName: s_2<String> = s_2()
    val isNameVisible: s_2<Boolean> = s_2()
    val receiverName: s_2<String> = s_2()
    val postOfficeNumber: s_2<String> = s_2()
    val sequenceNumber: s_2<String> = s_2()
    val isImageVisible: s_2<Boolean> = s_2()
    val remitAmount: s_2<String> = s_2()
    val isRemitVisible: s_2<Boolean> = s_2()
    val remitDate: s_2<String> = s_2()
    val remitTime: s_2<String> = s_2()
    val orderNumber: s_2<String> = s_2()
    val orderDate: s_2<String> = s_2()
    val isFeeVisible: s_2<Boolean> = s_2()
    val feeText: s_2<String> = s_2()
    val feeNote: s_2<String> = s_2()
    /**
     * Nullable: the init block passes null here, and only the success path of getImageLogic passes
     * a response.
     */
    val imageResponse: s_2<GetOrdinaryInPaymentTransactionsImageResponse?> = s_2()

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

    init {
        bankProcessingNumber.k("")
        bankProcessingDate.k("")
        isSenderVisible.k(false)
        isReceiverVisible.k(false)
        senderName.k("")
        isNameVisible.k(false)
        receiverName.k("")
        postOfficeNumber.k("")
        sequenceNumber.k("")
        isImageVisible.k(false)
        remitAmount.k("")
        isRemitVisible.k(false)
        remitDate.k("")
        remitTime.k("")
        orderNumber.k("")
        orderDate.k("")
        isFeeVisible.k(false)
        feeText.k("")
        feeNote.k("")
        imageResponse.k(null)
    }

    /**
     * Shows loading first; both result branches hide it on the main thread. Each of the three
     * arguments may be null and is placed in the request as is.
     */
    suspend fun getImageLogic(
        bankProcessingDate: String?,
        postOfficeNumber: String?,
        sequenceNumber: String?
    ) {
        this.showLoading()

        val url = ApiEndpoint.GET_IMAGE

        val request = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to "",
            "bank_processing_date" to bankProcessingDate,
            "post_office_number" to postOfficeNumber,
            "sequence_number" to sequenceNumber
        )

        // Suspends until the repository returns. The error is checked before data is read.
        val response = repository.execute(url, request) as ApiResponse
        if (response.hasError()) {
            // UI updates are launched on Dispatchers.Main, so the caller may invoke this from any
            // dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.l(response.error)
            }
        } else {
            // The response is cast to the image type only on the success branch, so an error
            // response need not carry image data.
            val data = response.data as GetOrdinaryInPaymentTransactionsImageResponse
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                imageResponse.k(data)
            }
        }
    }
}
