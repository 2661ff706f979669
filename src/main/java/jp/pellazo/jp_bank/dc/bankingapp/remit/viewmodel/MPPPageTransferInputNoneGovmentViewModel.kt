/*
 * View model for a form where the user types a customer number and a confirmation number. It runs
 * the inquiry that fills the session's payee details. Each field's validity flag is set from
 * outside, and updateSubmitEnabled combines the two flags into submitEnabled. getMPNStorage sends
 * the session data plus both inputs through the repository. On success it copies the answer into
 * AccountInfoCache.session.mpnPayeeInfo on the main thread and raises storageSaved; on error it
 * publishes errorState instead. The private extension properties at the end pair each answer
 * detail field with a TransactionDetail field by item number.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponsePrivateTransactionDetail
import app.remit.common.InquiryType
import app.remit.common.ReceiptClearingMethod
import app.text.format.ApiEndpoint
import app.bank.info.AccountInfoCache
import app.bank.info.TransactionDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

/**
 * Holds the screen state as LiveData. The init block gives every field a defined starting value,
 * so an observer never starts from null.
 */
class MPPPageTransferInputNoneGovmentViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    /**
     * Written by the screen, not by this class. updateSubmitEnabled compares it with == true, so a
     * null value counts as invalid.
     */
    val customerNumberValid = MutableLiveData<Boolean>()
    val confirmationNumberValid = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    val customerNumber = MutableLiveData<String>()
    val confirmationNumber = MutableLiveData<String>()
    /**
     * Set to true only after a successful inquiry has been copied into the session. nextRequested
     * returns this same object, so resetting either one resets both.
     */
    val storageSaved = MutableLiveData<Boolean>()
    /** The name the screen observer resets the saved flag under, once it has moved on. */
    val nextRequested: MutableLiveData<Boolean> get() = storageSaved

    /**
     * Not triggered by the flags themselves, so it must be called after each flag change. For
     * example, customer true and confirmation false gives false, and both true gives true.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value =
            customerNumberValid.value == true && confirmationNumberValid.value == true
    }

    /**
     * MPNストレージを取得し、照会結果を払込先情報へ反映する
     */
    suspend fun getMPNStorage() {
        // Every branch inside the coroutine below calls hideLoading, which pairs with this call.
        showLoading()
        // The session is read once. The same mpnPayeeInfo object is read for the request and later
        // filled from the answer.
        val runningInfo = AccountInfoCache.session
        // The two inputs are sent as they are held in LiveData. Because init seeds them with "",
        // an untouched field is sent as an empty string. The request always asks for manual-input
        // clearing and a normal inquiry.
        val data = mapOf(
            "account_id" to runningInfo.selectedAccountId,
            "bank_processing_number" to runningInfo.processingNumber,
            "company_authentication_identifier" to runningInfo.mpnPayeeInfo.companyAuthenticationIdentifier,
            "receipt_clearing_method_part" to ReceiptClearingMethod.MANUAL_INPUT.code,
            "company_authentication_customer_number" to customerNumber.value.toString(),
            "confirmation_number" to confirmationNumber.value.toString(),
            "supply_part" to "",
            "ocr_information" to "",
            "inquiry_part" to InquiryType.NORMAL.code,
            "inquiry_subject_bank_processing_number" to ""
        )
        // The gateway call is the only suspending step, so callers must be inside a coroutine. The
        // cast assumes execute2 returns an ApiResponse and would throw ClassCastException
        // otherwise.
        val response = repository.execute2(ApiEndpoint.GET_MPN_STORAGE, data) as ApiResponse
        // 結果の反映はメインスレッドで行う
        CoroutineScope(Dispatchers.Main).launch {
            // Success is decided only by hasError. The data on a success is then assumed to be
            // present and of the MPN answer type, because !! and the cast throw on anything else.
            if (!response.hasError()) {
                val mpnResponse = response.data!! as GetMPNInquiryPaymentResponse
                // Fields are written into the shared session object, so any other reader of
                // AccountInfoCache.session sees the new values.
                runningInfo.mpnPayeeInfo.apply {
                    companyAuthenticationPart = mpnResponse.companyAuthenticationPart
                    supplyMoneyPart = mpnResponse.supplyMoneyPart
                    companyAuthenticationCode = mpnResponse.companyAuthenticationCode
                    payFormType = mpnResponse.payFormType
                    // Nullable text fields are turned into "" while the others are copied
                    // unchanged. For example, a null customerNameKanji becomes "", but a null
                    // value can never reach receiptAdDate this way.
                    customerNameCanat = mpnResponse.customerNameCanat ?: ""
                    customerNameKanji = mpnResponse.customerNameKanji ?: ""
                    companyAuthenticationNameCanat = mpnResponse.companyAuthenticationNameCanat ?: ""
                    companyAuthenticationNameKanji = mpnResponse.companyAuthenticationNameKanji ?: ""
                    receiptAdDate = mpnResponse.receiptAdDate
                    inquiryTime = mpnResponse.inquiryTime
                    privateRequestInformationCount = mpnResponse.privateRequestInformationCount
                    localGovernmentOptionalInformation = mpnResponse.localGovernmentOptionalInformation ?: ""
                    receiptDeadlineAdDate = mpnResponse.receiptDeadlineAdDate ?: ""
                    supplyMethodPart = mpnResponse.supplyMethodPart ?: ""
                    payUnpaid1 = mpnResponse.payUnpaid1 ?: ""
                    payUnpaid2 = mpnResponse.payUnpaid2 ?: ""
                    payUnpaid3 = mpnResponse.payUnpaid3 ?: ""
                    selectPropriety3 = mpnResponse.selectPropriety3 ?: ""
                    transferAccountIdBranch = mpnResponse.transferAccountIdBranch
                    transferAccountNumber = mpnResponse.transferAccountNumber
                    transferAccountSecondCd = mpnResponse.transferAccountSecondCd ?: ""
                    feeSpecificPart = mpnResponse.feeSpecificPart
                    basicFeeCalculationPart = mpnResponse.basicFeeCalculationPart
                    feeCheckResultPart1 = mpnResponse.feeCheckResultPart1 ?: ""
                    feeCollectionPart1 = mpnResponse.feeCollectionPart1 ?: ""
                    companyAuthenticationNotificationFeePart1 = mpnResponse.companyAuthenticationNotificationFeePart1 ?: ""
                    feeCheckResultPart2 = mpnResponse.feeCheckResultPart2 ?: ""
                    feeCollectionPart2 = mpnResponse.feeCollectionPart2 ?: ""
                    companyAuthenticationNotificationFeePart2 = mpnResponse.companyAuthenticationNotificationFeePart2 ?: ""
                    feeCheckResultPart3 = mpnResponse.feeCheckResultPart3 ?: ""
                    feeCollectionPart3 = mpnResponse.feeCollectionPart3 ?: ""
                    companyAuthenticationNotificationFeePart3 = mpnResponse.companyAuthenticationNotificationFeePart3 ?: ""
                    detailsFlagContent1Canat = mpnResponse.detailsFlagContent1Canat ?: ""
                    detailsFlagContent1Kanji = mpnResponse.detailsFlagContent1Kanji ?: ""
                    detailsFlagContent2Canat = mpnResponse.detailsFlagContent2Canat ?: ""
                    detailsFlagContent2Kanji = mpnResponse.detailsFlagContent2Kanji ?: ""
                    companyAuthenticationAutoFinancingPropriety = mpnResponse.companyAuthenticationAutoFinancingPropriety
                    receiptClearingMethodPart = mpnResponse.receiptClearingMethodPart
                    // Inside apply the implicit receiver is mpnPayeeInfo, so this writes the
                    // payee's customerNumber, not the view model's LiveData of the same name. The
                    // value comes from the answer's company authentication customer number.
                    customerNumber = mpnResponse.companyAuthenticationCustomerNumber ?: ""
                    confirmationNumber = mpnResponse.confirmationNumber ?: ""
                    // Fixed to NORMAL whatever the answer says, matching the inquiry_part sent in
                    // the request.
                    inquiryPart = InquiryType.NORMAL.code
                    bankProcessingNumber = mpnResponse.bankProcessingNumber
                    val privateTransactionDetails = mpnResponse.privateTransactionList
                    // A null or empty detail list leaves privateTransactionList as it was, so a
                    // list set by an earlier inquiry stays in place.
                    if (!privateTransactionDetails.isNullOrEmpty()) {
                        val transactionDetailList = ArrayList<TransactionDetail>()
                        // One new TransactionDetail per answer detail, kept in answer order. For
                        // example, three details give a list of three.
                        privateTransactionDetails.forEach { detail ->
                            val transactionDetail =
                                TransactionDetail().apply {
                                    detailItem1 = detail.detailItem1
                                    detailItem2 = detail.detailItem2
                                    detailItem3 = detail.detailItem3
                                    detailItem4 = detail.detailItem4
                                    detailItem5 = detail.detailItem5
                                    detailItem6 = detail.detailItem6
                                    detailItem7 = detail.detailItem7
                                    detailItem8 = detail.detailItem8
                                    detailItem9 = detail.detailItem9
                                    // Items 10 and 11 are nullable on the answer side but not on
                                    // TransactionDetail, so null becomes "".
                                    detailItem10 = detail.detailItem10 ?: ""
                                    detailItem11 = detail.detailItem11 ?: ""
                                }
                            transactionDetailList.add(transactionDetail)
                        }
                        privateTransactionList = transactionDetailList
                    }
                }
                // Loading is hidden before the flag flips, so the saved signal is never sent while
                // the loading state is still shown.
                hideLoading()
                storageSaved.value = true
            } else {
                hideLoading()
                // errorState comes from BaseViewModel. storageSaved stays false on this path.
                errorState.value = response.error
            }
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so this view model has to be created
     * there.
     */
    init {
        customerNumberValid.value = false
        confirmationNumberValid.value = false
        submitEnabled.value = false
        storageSaved.value = false
        customerNumber.value = ""
        confirmationNumber.value = ""
    }
}

/*
 * A private bill's eleven items by position, as this view model copies them from the inquiry
 * answer into the session: request number, slip part, amount, amount in capitals, overdue flag and
 * amount, tax flag and tax, fee contribution, and the content in kana and kanji.
 */
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem1: String get() = requestNumber
/**
 * Each getter only forwards to the named answer property and stores nothing of its own. The item
 * number is the only link to the TransactionDetail setter with the same number.
 */
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem2: String get() = paymentSlipPart
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem3: String get() = requestAmount
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem4: String get() = requestAmountCapital
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem5: String get() = overdueAmountFlagExistence
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem6: String get() = overdueAmount
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem7: String get() = consumptionTaxFlagExistence
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem8: String get() = consumptionTax
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem9: String get() = feeContributionExistence
/**
 * Items 10 and 11 are typed String? here, unlike items 1 to 9, which is why the copy step defaults
 * them.
 */
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem10: String? get() = requestContentCanat
private val GetMPNInquiryPaymentResponsePrivateTransactionDetail.detailItem11: String? get() = requestContentKanji
/**
 * Extension properties cannot hold state, so each getter and setter reads or writes the matching
 * TransactionDetail property directly. The item numbers 1 to 11 follow the same order as the
 * answer-side getters.
 */
private var TransactionDetail.detailItem1: String
    get() = requestNumber
    set(value) { requestNumber = value }
private var TransactionDetail.detailItem2: String
    get() = paymentSlipPart
    set(value) { paymentSlipPart = value }
private var TransactionDetail.detailItem3: String
    get() = requestAmount
    set(value) { requestAmount = value }
private var TransactionDetail.detailItem4: String
    get() = requestAmountCapital
    set(value) { requestAmountCapital = value }
private var TransactionDetail.detailItem5: String
    get() = overdueAmountFlagExistence
    set(value) { overdueAmountFlagExistence = value }
private var TransactionDetail.detailItem6: String
    get() = overdueAmount
    set(value) { overdueAmount = value }
private var TransactionDetail.detailItem7: String
    get() = consumptionTaxFlagExistence
    set(value) { consumptionTaxFlagExistence = value }
private var TransactionDetail.detailItem8: String
    get() = consumptionTax
    set(value) { consumptionTax = value }
private var TransactionDetail.detailItem9: String
    get() = feeContributionExistence
    set(value) { feeContributionExistence = value }
/**
 * Items 10 and 11 are non-null String here, so the caller must supply a value, which is why the
 * copy uses ?: "".
 */
private var TransactionDetail.detailItem10: String
    get() = requestContentCanat
    set(value) { requestContentCanat = value }
private var TransactionDetail.detailItem11: String
    get() = requestContentKanji
    set(value) { requestContentKanji = value }
