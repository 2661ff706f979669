/*
 * Holds the state for the result screen of a summary payment and sends the request that cancels a
 * stored transaction. The init block gives the observable fields their starting values.
 * postMPNStorageCancelTransaction reads the payee's details from the session cache and builds the
 * ordered request parameters. It then calls the repository and, on the main thread, either writes
 * the returned amounts back into the same session TransferDetails and flags completion, or
 * publishes the error. The private extension properties at the end map TransferDetails fields to
 * the names the method reads them by.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.LocalGovernmentTransaction
import app.bank.info.TransactionDetail
import app.bank.info.TransferDetails
import app.text.format.ApiEndpoint
import common.formatParsedDate
import app.remit.types.RemitDestinationType
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryPaymentTransactionsResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache

/**
 * まとめ払取引結果画面のViewModel
 */
class MPPPageTransferTotalFinalConfirmViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val isCompleted = MutableLiveData<Boolean>()
    val titleText = MutableLiveData<String>()
    @JvmField val statusCode = androidx.lifecycle.MutableLiveData<Int>()
    val bankName = MutableLiveData<String>()
    val branchName = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    @JvmField val receiptDate = androidx.lifecycle.MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    @JvmField val showDialog = androidx.lifecycle.MutableLiveData<Boolean>()
    val messageText = MutableLiveData<String>()
    val isEnabled = MutableLiveData<Boolean>()
    @JvmField val remarkText = androidx.lifecycle.MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()
    @JvmField val detailText = androidx.lifecycle.MutableLiveData<String>()

    var requestId: String = ""
    /**
     * Stays empty until a successful cancel response sets it, together with confirmationNumber, in
     * the main-thread block below.
     */
    var transactionId: String = ""
    var confirmationNumber: String = ""

    /**
     * Gives these LiveData non-null starting values, so an observer reading value before any
     * request gets empty text or false. statusCode and the fields declared after this block are
     * not set here and stay null until something posts to them.
     */
    init {
        loading.value = false
        isCompleted.value = false
        titleText.value = ""
        bankName.value = ""
        branchName.value = ""
        accountNumber.value = ""
        receiptDate.value = ""
        amountText.value = ""
        showDialog.value = false
        messageText.value = ""
        isEnabled.value = false
        remarkText.value = ""
        isVisible.value = false
        detailText.value = ""
    }

    /**
     * Holds Any, so rows of different types can share one list. confirmItems returns this same
     * instance, so rows added through either name are visible through both.
     */
    val items = ArrayList<Any>()

    /** The confirm rows under the name the screen observer fills them by. */
    val confirmItems: ArrayList<Any> get() = items
    /** The date, the paying account (its colour index and its text) shown above the rows. */
    val dateText = MutableLiveData<String>()
    val accountColor = MutableLiveData<Int>()
    val accountText = MutableLiveData<String>()
    /** True once the rows are built. */
    val isDisplayed = MutableLiveData<Boolean>(false)
    /**
     * A plain flag, not observable, so setting it notifies no observer.
     */
    var isLoaded = false
    /** The amount rows the screen observer fills: payment, fee, total, and the bill's optional rows. */
    val paymentAmountText = MutableLiveData<String>()
    val feeText = MutableLiveData<String>()
    val totalAmountText = MutableLiveData<String>()
    val isOptionAmountVisible = MutableLiveData<Boolean>(false)
    val optionAmountText = MutableLiveData<String>()
    val isExtraChargeVisible = MutableLiveData<Boolean>(false)
    val extraChargeText = MutableLiveData<String>()
    val isSecondExtraChargeVisible = MutableLiveData<Boolean>(false)
    val secondExtraChargeText = MutableLiveData<String>()

    /**
     * 保存取引の取消を送信し、結果を反映する
     */
    suspend fun postMPNStorageCancelTransaction() {
        // Shown before the network call. Both result branches below call hideLoading, so the
        // indicator is cleared whether the request succeeds or fails.
        showLoading()
        // Reads the session's TransferDetails and keeps this reference, and the success branch
        // later writes the response amounts into this same object.
        val transferDetails = AccountInfoCache.instance.session.transferDetails

        // The supply part is sent only when ocrReadFlag is false and the payee type is local
        // government or treasury. For example, a local-government bill with ocrReadFlag false
        // sends supplyPart. The same bill with ocrReadFlag true, or any private-fee bill, sends an
        // empty string.
        val supplyPart = if (transferDetails.isCommissionExempt == false && (transferDetails.transferType == RemitDestinationType.LOCAL_GOVERNMENT.value || transferDetails.transferType == RemitDestinationType.TREASURY.value)) {
            transferDetails.supplyPart
        } else {
            ""
        }

        // selectedIndex is a 1-based string. Only "1", "2" and "3" pick a set of fee parts, and
        // any other value, including "", leaves all three fee parts empty.
        val selectedIndex = transferDetails.selectedIndex
        var feeCheckResultPart = ""
        var feeCollectionPart = ""
        var notificationFeePart = ""
        when (selectedIndex) {
            "1" -> {
                feeCheckResultPart = transferDetails.feeCheckResultPart1
                feeCollectionPart = transferDetails.feeCollectionPart1
                notificationFeePart = transferDetails.notificationFeePart1
            }
            "2" -> {
                feeCheckResultPart = transferDetails.feeCheckResultPart2
                feeCollectionPart = transferDetails.feeCollectionPart2
                notificationFeePart = transferDetails.notificationFeePart2
            }
            "3" -> {
                feeCheckResultPart = transferDetails.feeCheckResultPart3
                feeCollectionPart = transferDetails.feeCollectionPart3
                notificationFeePart = transferDetails.notificationFeePart3
            }
        }
        var requestNumber = ""
        // Only private-fee payees send a request number. For other types it stays empty.
        if (transferDetails.transferType == RemitDestinationType.PRIVATE_FEE.value) {
            // The checks require a non-empty list, a non-empty index and a list longer than index
            // minus one. For example, "2" with three bills gives 3 > 1 and reads element 1. A
            // selectedIndex that is not numeric makes toInt throw NumberFormatException.
            if (!transferDetails.privateFeeList.isNullOrEmpty() && selectedIndex.isNotEmpty() && transferDetails.privateFeeList.size > selectedIndex.toInt() - 1) {
                requestNumber = transferDetails.privateFeeList[selectedIndex.toInt() - 1].requestNumber
            }
        }
        var receiptClearingId = ""
        // Applies the same selection rule as the private-fee branch, this time to local-government
        // bills and their receipt clearing id.
        if (transferDetails.transferType == RemitDestinationType.LOCAL_GOVERNMENT.value) {
            if (!transferDetails.localGovernmentList.isNullOrEmpty() && selectedIndex.isNotEmpty() && transferDetails.localGovernmentList.size > selectedIndex.toInt() - 1) {
                receiptClearingId = transferDetails.localGovernmentList[selectedIndex.toInt() - 1].receiptClearingId
            }
        }
        // The dates are converted from yyyy-MM-dd to the eight-digit yyyyMMdd form. When
        // formatParsedDate returns null, an empty string is sent instead.
        val receiptAdDate = transferDetails.receiptDate.formatParsedDate("yyyy-MM-dd", "yyyyMMdd") ?: ""
        val receiptDeadlineAdDate = transferDetails.receiptDeadlineDate.formatParsedDate("yyyy-MM-dd", "yyyyMMdd") ?: ""
        // linkedMapOf keeps insertion order, so the parameters go to the repository in the listed
        // order. bank_processing_number is always sent as an empty string.
        val data = linkedMapOf<String, String?>(
                "account_id" to AccountInfoCache.instance.session.accountId,       // パラメータ
                "bank_processing_number" to "",                       // パラメータ
                "company_authentication_name_canat" to transferDetails.companyAuthNameCanat,         // パラメータ
                "company_authentication_name_kanji" to transferDetails.companyAuthNameKanji,         // パラメータ
                "supply_money_part" to transferDetails.supplyMoneyPart,              // パラメータ
                "company_authentication_code" to transferDetails.companyAuthCode,               // パラメータ
                "company_authentication_customer_number" to transferDetails.companyAuthCustomerNumber,  // パラメータ
                "confirmation_number" to transferDetails.confirmationNumber,              // パラメータ
                "supply_part" to supplyPart,                            // パラメータ
                "transfer_account_id_branch" to transferDetails.transferAccountIdBranch,              // パラメータ
                "transfer_account_number" to transferDetails.transferAccountNumber,                // パラメータ
                "transfer_account_second_cd" to transferDetails.transferAccountSecondCd,              // パラメータ
                "fee_specific_part" to transferDetails.feeSpecificPart,                  // パラメータ
                "basic_fee_calculation_part" to transferDetails.basicFeeCalculationPart,       // パラメータ
                "fee_check_result_part" to feeCheckResultPart,                         // パラメータ
                "fee_collection_part" to feeCollectionPart,                           // パラメータ
                "company_authentication_notification_fee_part" to notificationFeePart,               // パラメータ
                "request_number" to requestNumber,                                 // パラメータ
                "receipt_clearing_id" to receiptClearingId,                           // パラメータ
                "receipt_amount" to transferDetails.receiptAmount,                     // パラメータ
                "receipt_ad_date" to receiptAdDate,                              // パラメータ
                "inquiry_time" to transferDetails.inquiryTime,                       // パラメータ
                "supply_method_part" to transferDetails.supplyMethodPart,              // パラメータ
                "receipt_deadline_ad_date" to receiptDeadlineAdDate,                      // パラメータ
                "company_authentication_auto_financing_propriety" to transferDetails.companyAuthAutoFinancingPropriety,    // パラメータ
                "receipt_clearing_method_part" to transferDetails.receiptClearingMethodPart,       // パラメータ
                "inquiry_subject_bank_processing_number" to transferDetails.inquirySubjectBankProcessingNumber         // パラメータ
        )
        // execute is called from this suspend function. Its result is cast to ApiResponse, and any
        // other result type throws ClassCastException.
        val apiResponse = repository.execute(ApiEndpoint.POST_MPN_STORAGE_CANCEL_TRANSACTION, data) as ApiResponse
        // LiveData value must be set on the main thread, so the results are applied in a coroutine
        // on Dispatchers.Main. The launch is not joined, so this method can return before the
        // updates run.
        CoroutineScope(Dispatchers.Main).launch {
            // 送金受付結果を保存する
            if (!apiResponse.hasError()) {
                // On success the data is cast to the payment inquiry response, and its total,
                // receipt and fee amounts replace the ones stored in the session object.
                val response = apiResponse.data as PostMPNInquiryPaymentTransactionsResponse
                transferDetails.totalAmount = response.totalAmount
                transferDetails.receiptAmount = response.receiptAmount
                transferDetails.feeAmount = response.feeAmount
                transactionId = response.receiptAmount
                confirmationNumber = response.feeAmount
                hideLoading()
                // Set after hideLoading, so an observer reacting to completion finds loading
                // already false.
                isCompleted.value = true
            } else {
                hideLoading()
                // errorState comes from BaseViewModel. On failure the session TransferDetails and
                // the transaction fields are left unchanged.
                errorState.value = apiResponse.error
            }
        }
    }

}

/*
 * The payee's fields under the names this view model reads them by. The payee type is the
 * company authentication part that the company inquiry answers (private fee, local government,
 * treasury); the private and local-government lists are the bills kept from the payment inquiry.
 */
private val TransferDetails.transferType: String get() = companyAuthenticationPart
private val TransferDetails.privateFeeList: List<TransactionDetail> get() = privateTransactionList
private val TransferDetails.localGovernmentList: List<LocalGovernmentTransaction> get() = localGovernmentTransactions
/**
 * Inside the cancel method, transferDetails.receiptDate resolves to this extension, which reads
 * receiptAdDate, and not to the view model's receiptDate LiveData of the same name.
 */
private val TransferDetails.receiptDate: String get() = receiptAdDate
private val TransferDetails.receiptDeadlineDate: String get() = receiptDeadlineAdDate
private val TransferDetails.companyAuthNameCanat: String get() = companyAuthenticationNameCanat
private val TransferDetails.companyAuthNameKanji: String get() = companyAuthenticationNameKanji
private val TransferDetails.companyAuthCode: String get() = companyAuthenticationCode
/**
 * The customer number is sent as company_authentication_customer_number.
 */
private val TransferDetails.companyAuthCustomerNumber: String get() = customerNumber
private val TransferDetails.companyAuthAutoFinancingPropriety: String get() = companyAuthenticationAutoFinancingPropriety

/** Whether the slip was read by OCR: the supply part is then not sent, as in the storage inquiry. */
private val TransferDetails.isCommissionExempt: Boolean get() = ocrReadFlag
