/*
 * The view model runs the finish inquiry for the payee held in the session. getMPNStorage takes
 * the scanned OCR text and the saved payee details from AccountInfoCache and builds the request
 * parameters. It calls GET_MPN_STORAGE through the repository, then on the main thread copies the
 * response back into that same session payee object. On success it sets completed; otherwise it
 * posts the error to errorState. Each reception alias below holds the same LiveData instance as
 * its source, so a write through either name reaches both. The private extensions at the end map
 * the names used here onto the session objects' own fields.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import app.text.format.JapaneseTextUtil
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.bank.info.LocalGovernmentTransaction
import app.bank.info.TransactionDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remit.common.InquiryType
import app.remit.common.ReceiptClearingMethod
import app.remit.types.RemitDestinationType
/**
 * The repository is the only way out to the server; getMPNStorage passes its endpoint and
 * parameter map to execute2.
 */
class MPPPageTransferReceptionViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val bankProcessingNumber = MutableLiveData<String>()
    val companyAuthCustomerNumber = MutableLiveData<String>()
    val confirmationNumber = MutableLiveData<String>()
    val supplyPart = MutableLiveData<String>()

    val ocrInformation = MutableLiveData<String>()
    val privateFeeFlag = MutableLiveData<Boolean>()

    val payerName = MutableLiveData<String>()

    val inquiryFinished = MutableLiveData<Boolean>()

    val receiptNumber = MutableLiveData<String>()

    val canSubmit = MutableLiveData<Boolean>()

    val receiptClearingMethod = MutableLiveData<String>()

    val showConfirmation = MutableLiveData<Boolean>()

    val isValid = MutableLiveData<Boolean>()

    val errorCode = MutableLiveData<String>()

    val detailList = ArrayList<Any>()

    /**
     * completed turns true only after a successful storage response has been fully copied into the
     * session payee; a failed call leaves it false.
     */
    val completed = MutableLiveData<Boolean>()
    val processing = MutableLiveData<Boolean>()

    /**
     * What the reception screen shows: its rows, the reception number and date, the amount and
     * fee, up to three extra amounts (each with its visibility), the note, the display flag, auto
     * financing and the conditional normal code text. The screen fills and resets them.
     */
    @JvmField val items = ArrayList<app.screen.state.Labels>()
    @JvmField val receptionNumber = MutableLiveData<String>()
    @JvmField val receptionDateTime = MutableLiveData<String>()
    @JvmField val amount = MutableLiveData<String>()
    @JvmField val fee = MutableLiveData<String>()
    @JvmField val firstAmount = MutableLiveData<String>()
    @JvmField val isFirstAmountVisible = MutableLiveData<Boolean>()
    @JvmField val secondAmount = MutableLiveData<String>()
    @JvmField val isSecondAmountVisible = MutableLiveData<Boolean>()
    @JvmField val thirdAmount = MutableLiveData<String>()
    @JvmField val isThirdAmountVisible = MutableLiveData<Boolean>()
    @JvmField val note = MutableLiveData<String>()
    @JvmField val isDisplayFlagOn = MutableLiveData<Boolean>()
    @JvmField val isAutoFinancingUsed = MutableLiveData<Boolean>()
    @JvmField val autoFinancingAmount = MutableLiveData<String>()
    @JvmField val isConditionalTextVisible = MutableLiveData<Boolean>()
    /*
     * The same values under the names the screen's binding reads: the reception number and date as
     * its title and text, the amount as the sum, the extra amounts as overdue (arrears),
     * consumption tax and fees, the note as the payment amount row shown with the display flag, and
     * the conditional normal code text's visibility as the auto-financing note's.
     */
    @JvmField val systemInformationTitle: MutableLiveData<String> = receptionNumber
    /**
     * Each alias is assigned the very object of its source field, not a copy, so observers of
     * either name see every value set through the other.
     */
    @JvmField val systemInformationText: MutableLiveData<String> = receptionDateTime
    @JvmField val sumAmount: MutableLiveData<String> = amount
    @JvmField val autoFinancingDetail: MutableLiveData<String> = fee
    @JvmField val arrears: MutableLiveData<String> = firstAmount
    @JvmField val arrearsVisible: MutableLiveData<Boolean> = isFirstAmountVisible
    @JvmField val consumptionTax: MutableLiveData<String> = secondAmount
    @JvmField val consumptionTaxVisible: MutableLiveData<Boolean> = isSecondAmountVisible
    @JvmField val fees: MutableLiveData<String> = thirdAmount
    @JvmField val paymentFeesVisible: MutableLiveData<Boolean> = isThirdAmountVisible
    @JvmField val paymentAmount: MutableLiveData<String> = note
    @JvmField val paymentAmountVisible: MutableLiveData<Boolean> = isDisplayFlagOn
    @JvmField val autoFinancingVisible: MutableLiveData<Boolean> = isAutoFinancingUsed
    @JvmField val autoFinancingNoteVisible: MutableLiveData<Boolean> = isConditionalTextVisible

    /**
     * Every inquiry and status field starts as "" or false so bindings never read null before an
     * inquiry. The reception fields and their aliases are not seeded and stay unset until the
     * screen fills them.
     */
    init {
        bankProcessingNumber.value = ""
        companyAuthCustomerNumber.value = ""
        confirmationNumber.value = ""
        supplyPart.value = ""
        ocrInformation.value = ""
        privateFeeFlag.value = false
        payerName.value = ""
        inquiryFinished.value = false
        receiptNumber.value = ""
        canSubmit.value = false
        receiptClearingMethod.value = ""
        showConfirmation.value = false
        isValid.value = false
        errorCode.value = ""
        completed.value = false
        processing.value = false
    }

    /** "Continue": the finish inquiry for the payee's next bill (see [getMPNStorage]). */
    suspend fun continueTransfer() = getMPNStorage()

    /**
     * The network call runs in the caller's coroutine, but the result is applied in a separately
     * launched Main-thread job. The function can therefore return before the session is updated,
     * and callers learn the outcome only through completed or errorState. hideLoading runs on both
     * outcomes, so the loading indicator is expected to be showing when this is called.
     */
    suspend fun getMPNStorage() {
        // The scan data is read only in the OCR branch; manual entries never touch it.
        val accountInfo = AccountInfoCache.getInstance().session.readInfo


        // This session object is both the request source and the response target, so later screens
        // reading mpnInfo see the finished inquiry's values.
        val mpnInfo = AccountInfoCache.getInstance().session.mpnPayeeInfo

        // This is captured before the call. The branch that copies the transaction lists tests
        // this pre-inquiry value, not the companyAuthenticationPart the response writes back.
        val companyAuthPart = mpnInfo.companyAuthenticationPart

        var convertedSupplyPartNumber = mpnInfo.supplyPart

        var companyAuthenticationIdentifier = ""
        var receiptClearingMethodPart = ""
        var convertedOCR = ""

        // The supply part is only sent for manually entered, non-private fee payments
        if (companyAuthPart == RemitDestinationType.PRIVATE_FEE.code() || mpnInfo.isOcrRead) {
            convertedSupplyPartNumber = ""
        }

        if(mpnInfo.isOcrRead)
        {
            // The end index is exclusive, so this takes the five characters at indices 25 through
            // 29. An OCR text shorter than 30 characters throws StringIndexOutOfBoundsException.
            companyAuthenticationIdentifier = accountInfo.ocrText.substring(25,30)
            receiptClearingMethodPart =  ReceiptClearingMethod.OCR.code()
            // ocr_information is filled only for OCR-read slips; manual entries send "" for it.
            convertedOCR = JapaneseTextUtil.concat2(accountInfo.ocrText,accountInfo.ocrCheckText)
        }
        else
        {
            // This takes the first five characters, matching the five the OCR branch cuts out. A
            // code shorter than five characters throws.
            companyAuthenticationIdentifier = mpnInfo.companyAuthenticationCode.substring(0,5)
            receiptClearingMethodPart =  ReceiptClearingMethod.MANUAL_INPUT.code()
        }

        // bank_processing_number is always sent empty and inquiry_part is always the finish code.
        // The remaining values come from the session or from the branch above.
        val apiParams = mutableMapOf(
            "account_id" to AccountInfoCache.getInstance().session.accountId,
            "bank_processing_number" to "",
            "company_authentication_identifier" to companyAuthenticationIdentifier,
            "receipt_clearing_method_part" to receiptClearingMethodPart,
            "company_authentication_customer_number" to mpnInfo.companyAuthCustomerNumber,
            "confirmation_number" to mpnInfo.confirmationNumber,
            "supply_part" to convertedSupplyPartNumber,
            "ocr_information" to  convertedOCR,
            "inquiry_part" to InquiryType.FINISH.code(),
            "inquiry_subject_bank_processing_number" to mpnInfo.inquirySubjectBankProcessingNumber
        )
        // execute2's untyped result is cast to ApiResponse; any other type throws
        // ClassCastException here, before any UI update is scheduled.
        val result = repository.execute2(ApiEndpoint.GET_MPN_STORAGE, apiParams) as ApiResponse


        // LiveData.value may only be set on the main thread, which is why the copy and the
        // completed flag run in a Main-dispatched job.
        CoroutineScope(Dispatchers.Main).launch {
            if (!result.hasError()) {
                // A successful response is expected to carry GetMPNInquiryPaymentResponse data;
                // the cast fails otherwise.
                val data = result.data as GetMPNInquiryPaymentResponse
                mpnInfo.companyAuthenticationPart = data.companyAuthenticationPart
                mpnInfo.supplyMoneyPart = data.supplyMoneyPart
                mpnInfo.companyAuthenticationCode = data.companyAuthenticationCode
                mpnInfo.payFormType = data.payFormType
                // Nullable text fields fall back to "" so the session never holds null for them.
                // Fields without the elvis operator are copied exactly as returned.
                mpnInfo.customerNameCanat = data.customerNameCanat ?: ""
                mpnInfo.customerNameKanji = data.customerNameKanji ?: ""
                mpnInfo.companyAuthenticationNameCanat = data.companyAuthenticationNameCanat ?: ""
                mpnInfo.companyAuthenticationNameKanji = data.companyAuthenticationNameKanji ?: ""
                mpnInfo.receiptAdDate = data.receiptAdDate
                // This goes through the private setInquiryTime extension, which writes inquiryTime
                // directly.
                mpnInfo.setInquiryTime(data.inquiryTime)
                mpnInfo.receiptDeadlineAdDate = data.receiptDeadlineAdDate  ?: ""
                mpnInfo.supplyMethodPart = data.supplyMethodPart ?: ""
                mpnInfo.payUnpaid1 = data.payUnpaid1 ?: ""
                mpnInfo.payUnpaid2 = data.payUnpaid2 ?: ""
                mpnInfo.payUnpaid3 = data.payUnpaid3  ?: ""
                mpnInfo.selectPropriety3 = data.selectPropriety3  ?: ""
                mpnInfo.transferAccountIdBranch = data.transferAccountIdBranch
                mpnInfo.transferAccountNumber = data.transferAccountNumber
                mpnInfo.transferAccountSecondCd = data.transferAccountSecondCd ?: ""
                mpnInfo.feeSpecificPart = data.feeSpecificPart
                mpnInfo.basicFeeCalculationPart = data.basicFeeCalculationPart
                mpnInfo.feeCheckResultPart1 = data.feeCheckResultPart1 ?: ""
                mpnInfo.feeCollectionPart1 = data.feeCollectionPart1 ?: ""
                mpnInfo.companyAuthenticationNotificationFeePart1 = data.companyAuthenticationNotificationFeePart1 ?: ""
                mpnInfo.feeCheckResultPart2 = data.feeCheckResultPart2 ?: ""
                mpnInfo.feeCollectionPart2 = data.feeCollectionPart2 ?: ""
                mpnInfo.companyAuthenticationNotificationFeePart2 = data.companyAuthenticationNotificationFeePart2 ?: ""
                mpnInfo.feeCheckResultPart3 = data.feeCheckResultPart3 ?: ""
                mpnInfo.feeCollectionPart3 = data.feeCollectionPart3 ?: ""
                mpnInfo.companyAuthenticationNotificationFeePart3 = data.companyAuthenticationNotificationFeePart3 ?: ""
                mpnInfo.detailsFlagContent1Canat = data.detailsFlagContent1Canat ?: ""
                mpnInfo.detailsFlagContent1Kanji = data.detailsFlagContent1Kanji ?: ""
                mpnInfo.detailsFlagContent2Canat = data.detailsFlagContent2Canat ?: ""
                mpnInfo.detailsFlagContent2Kanji = data.detailsFlagContent2Kanji ?: ""
                mpnInfo.companyAuthenticationAutoFinancingPropriety = data.companyAuthenticationAutoFinancingPropriety
                mpnInfo.receiptClearingMethodPart = data.receiptClearingMethodPart
                mpnInfo.companyAuthenticationCustomerNumber = data.companyAuthenticationCustomerNumber ?: ""
                mpnInfo.confirmationNumber = data.confirmationNumber ?: ""
                // The payee is stamped with the finish inquiry part, the same code sent as
                // inquiry_part in the request.
                mpnInfo.inquiryType = InquiryType.FINISH.code()

                // For example, a payee saved as a private fee before the call gets its private
                // list copied here, even if the response reports a different
                // companyAuthenticationPart.
                if(companyAuthPart == RemitDestinationType.PRIVATE_FEE.code())
                {
                    mpnInfo.privateRequestInformationCount = data.privateRequestInformationCount

                    val privateTansactionList = data.privateTransactionList
                    // A null or empty list leaves privateTransactionList as it was, so rows from
                    // an earlier inquiry stay in the session.
                    if (!privateTansactionList.isNullOrEmpty()) {
                        val response = mutableListOf<TransactionDetail>()
                        // Each response row becomes a new TransactionDetail, field by field, with
                        // null request texts stored as "".
                        for (private in privateTansactionList) {
                            val record = TransactionDetail()
                            record.requestNumber = private.requestNumber
                            record.paymentSlipPart = private.paymentSlipPart
                            record.requestAmount = private.requestAmount
                            record.requestAmountCapital = private.requestAmountCapital
                            record.overdueAmountFlagExistence = private.overdueAmountFlagExistence
                            record.overdueAmount = private.overdueAmount
                            record.consumptionTaxFlagExistence = private.consumptionTaxFlagExistence
                            record.consumptionTax = private.consumptionTax
                            record.feeContributionExistence = private.feeContributionExistence
                            record.requestContentCanat = private.requestContentCanat  ?: ""
                            record.requestContentKanji = private.requestContentKanji  ?: ""
                            response.add(record)
                        }
                        // The whole list is replaced, not appended to, so its size matches the
                        // response.
                        mpnInfo.privateTransactionList = response
                    }
                }
                else
                {
                    mpnInfo.localGovernmentRequestInformationCount = data.localGovernmentRequestInformationCount
                    mpnInfo.localGovernmentOptionalInformation = data.localGovernmentOptionalInformation  ?: ""

                    // The same rule holds here: a null or empty list keeps whatever
                    // localGovernmentTransactions already held.
                    val localGovernmentTransactionList = data.localGovernmentTransactionList
                    if (!localGovernmentTransactionList.isNullOrEmpty()) {

                        val response = mutableListOf<LocalGovernmentTransaction>()
                        // Each response row becomes a new LocalGovernmentTransaction, with null
                        // supply texts stored as "".
                        for (local in localGovernmentTransactionList) {
                            val record = LocalGovernmentTransaction()
                            record.receiptClearingId = local.receiptClearingId
                            record.paymentSlipPart = local.paymentSlipPart
                            record.supplyTotalAmount = local.supplyTotalAmount
                            record.supplyAmount = local.supplyAmount
                            record.overdueAmountFlagExistence = local.overdueAmountFlagExistence
                            record.overdueAmount = local.overdueAmount
                            record.feeContributionExistence = local.feeContributionExistence
                            record.supplyContentCanat = local.supplyContentCanat  ?: ""
                            record.supplyContentKanji = local.supplyContentKanji  ?: ""
                            response.add(record)
                        }
                        mpnInfo.localGovernmentTransactionList = response
                    }
                }
                // The loading indicator is hidden before completed fires, so an observer that
                // navigates away never leaves it showing.
                hideLoading()
                completed.value = true
            }
            else {
                hideLoading()
                // The error is posted rather than set, and completed is left untouched, so
                // observers see only the failure.
                errorState.postValue(result.error)
            }
        }
    }


}

// The OCR line as the scan stored it: its body (with the company authentication identifier at
// 25..29) and its check suffix, read as the MPN storage job reads them; whether the slip was read
// by OCR.
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.ocrText: String get() = ocrBody
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.ocrCheckText: String get() = ocrSuffix
private val app.bank.info.TransferDetails.isOcrRead: Boolean get() = ocrReadFlag
/**
 * This is a setter function rather than a property, used once when copying the response time into
 * the session.
 */
private fun app.bank.info.TransferDetails.setInquiryTime(value: String) { inquiryTime = value }
/** The inquiry part recorded for the payee ("finish" after the storage inquiry). */
private var app.bank.info.TransferDetails.inquiryType: String
    get() = inquiryPart
    set(value) { inquiryPart = value }
/** The local-government payee list ([TransferDetails.localGovernmentTransactions]). */
private var app.bank.info.TransferDetails.localGovernmentTransactionList: List<LocalGovernmentTransaction>
    get() = localGovernmentTransactions
    set(value) { localGovernmentTransactions = value }
