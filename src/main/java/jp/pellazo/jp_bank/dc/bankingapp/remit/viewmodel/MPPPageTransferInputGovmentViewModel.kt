/*
 * Backs a manual-entry form for a government payment inquiry. It holds two typed numbers, each
 * with its own validity flag, and the two flags together gate a submit button. It also sends those
 * numbers, with session data, to the storage endpoint. Focus listeners set each field's flag and
 * then call one of the three names that recompute submitEnabled. getMPNStorage shows loading and
 * awaits the repository. Then, on the main thread, it either copies the response into the
 * session's payee info and sets storageLoaded, or publishes the error.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remit.common.InquiryType
import app.remit.common.ReceiptClearingMethod
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway as ApiRepository
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.bank.info.ContractItem
import app.text.format.ApiEndpoint

/**
 * Only the repository comes in through the constructor; the other inputs to the request are read
 * from AccountInfoCache's shared session.
 */
class MPPPageTransferInputGovmentViewModel(
    private val repository: ApiRepository,
) : BaseViewModel() {

    /**
     * Holds customerNumberValid AND confirmationNumberValid, but only when updateSubmitEnabled
     * runs; nothing in this class recomputes it when a flag changes, so each flag change must be
     * followed by one of the update calls.
     */
    @JvmField val submitEnabled = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField val customerNumber = MutableLiveData<String>()
    @JvmField val customerNumberValid = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField val confirmationNumber = MutableLiveData<String>()
    @JvmField val confirmationNumberValid = androidx.lifecycle.MutableLiveData<Boolean>()
    /**
     * Turns true only after a successful response has been copied into the session; failures go to
     * errorState instead and leave this false.
     */
    val storageLoaded = MutableLiveData<Boolean>()
    /** The names the two fields' focus listeners use: each field's flag and the submit check. */
    @JvmField val isNextEnabled: androidx.lifecycle.MutableLiveData<Boolean> = customerNumberValid
    /**
     * These are the same LiveData objects as the validity flags, not copies, so writing
     * isNextEnabled.value also changes customerNumberValid.value, and hasInput does the same for
     * confirmationNumberValid.
     */
    @JvmField val hasInput: androidx.lifecycle.MutableLiveData<Boolean> = confirmationNumberValid
    /**
     * Both delegate with no extra logic, so calling any of the three names has the same effect.
     */
    fun validateInput() = updateSubmitEnabled()
    fun updateButtonState() = updateSubmitEnabled()

    /**
     * Seeds every LiveData so first readers see empty text and false rather than null; setValue
     * must run on the main thread, so the ViewModel has to be created there.
     */
    init {
        submitEnabled.value = false
        customerNumber.value = ""
        customerNumberValid.value = false
        confirmationNumber.value = ""
        confirmationNumberValid.value = false
        storageLoaded.value = false
    }

    fun updateSubmitEnabled() {
        // Comparing with true treats null as false: customer true with confirmation null gives
        // false, and only true with true enables submit.
        submitEnabled.value = customerNumberValid.value == true && confirmationNumberValid.value == true
    }

    /**
     * Suspends only for the repository call; the result handling is launched separately, so this
     * can return before storageLoaded or errorState change, and callers should observe those
     * instead.
     */
    suspend fun getMPNStorage() {
        showLoading()
        // The session is shared state: its payee info supplies the company identifier for the
        // request and receives the response fields below.
        val info = AccountInfoCache.instance.session
        // Receipt method is fixed to manual input and inquiry type to normal; supply, OCR and the
        // inquiry-subject processing number are sent as empty strings on this path.
        val params = mapOf(
            "account_id" to info.selectedAccountId,
            "bank_processing_number" to info.processingNumber,
            "company_authentication_identifier" to info.mpnPayeeInfo.companyAuthenticationIdentifier,
            "receipt_clearing_method_part" to ReceiptClearingMethod.MANUAL_INPUT.code,
            "company_authentication_customer_number" to customerNumber.value.toString(),
            "confirmation_number" to confirmationNumber.value.toString(),
            "supply_part" to "",
            "ocr_information" to "",
            "inquiry_part" to InquiryType.NORMAL.code,
            "inquiry_subject_bank_processing_number" to ""
        )
        val result = repository.execute2(
            ApiEndpoint.GET_MPN_STORAGE,
            params
        ) as ApiResponse
        // Switches to the main dispatcher because setValue on storageLoaded and errorState must
        // run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (!result.hasError()) {
                // On success the data is cast to GetMPNInquiryPaymentResponse; nullable text
                // fields are stored as empty strings through orEmpty, while other fields are
                // copied as they are.
                val responseData = result.data!! as GetMPNInquiryPaymentResponse
                val payeeInfo = info.mpnPayeeInfo
                payeeInfo.companyAuthenticationPart = responseData.companyAuthenticationPart
                payeeInfo.supplyMoneyPart = responseData.supplyMoneyPart
                payeeInfo.companyAuthenticationCode = responseData.companyAuthenticationCode
                payeeInfo.payFormType = responseData.payFormType
                payeeInfo.customerNameCanat = responseData.customerNameCanat.orEmpty()
                payeeInfo.customerNameKanji = responseData.customerNameKanji.orEmpty()
                payeeInfo.companyAuthenticationNameCanat = responseData.companyAuthenticationNameCanat.orEmpty()
                payeeInfo.companyAuthenticationNameKanji = responseData.companyAuthenticationNameKanji.orEmpty()
                payeeInfo.receiptAdDate = responseData.receiptAdDate
                payeeInfo.inquiryTime = responseData.inquiryTime
                payeeInfo.localGovernmentOptionalInformation = responseData.localGovernmentOptionalInformation.orEmpty()
                payeeInfo.receiptDeadlineAdDate = responseData.receiptDeadlineAdDate.orEmpty()
                payeeInfo.supplyMethodPart = responseData.supplyMethodPart.orEmpty()
                payeeInfo.payUnpaid1 = responseData.payUnpaid1.orEmpty()
                payeeInfo.payUnpaid2 = responseData.payUnpaid2.orEmpty()
                payeeInfo.payUnpaid3 = responseData.payUnpaid3.orEmpty()
                payeeInfo.selectPropriety3 = responseData.selectPropriety3.orEmpty()
                payeeInfo.transferAccountIdBranch = responseData.transferAccountIdBranch
                payeeInfo.transferAccountNumber = responseData.transferAccountNumber
                payeeInfo.transferAccountSecondCd = responseData.transferAccountSecondCd.orEmpty()
                payeeInfo.feeSpecificPart = responseData.feeSpecificPart
                payeeInfo.basicFeeCalculationPart = responseData.basicFeeCalculationPart
                payeeInfo.feeCheckResultPart1 = responseData.feeCheckResultPart1.orEmpty()
                payeeInfo.feeCollectionPart1 = responseData.feeCollectionPart1.orEmpty()
                payeeInfo.companyAuthenticationNotificationFeePart1 = responseData.companyAuthenticationNotificationFeePart1.orEmpty()
                payeeInfo.feeCheckResultPart2 = responseData.feeCheckResultPart2.orEmpty()
                payeeInfo.feeCollectionPart2 = responseData.feeCollectionPart2.orEmpty()
                payeeInfo.companyAuthenticationNotificationFeePart2 = responseData.companyAuthenticationNotificationFeePart2.orEmpty()
                payeeInfo.feeCheckResultPart3 = responseData.feeCheckResultPart3.orEmpty()
                payeeInfo.feeCollectionPart3 = responseData.feeCollectionPart3.orEmpty()
                payeeInfo.companyAuthenticationNotificationFeePart3 = responseData.companyAuthenticationNotificationFeePart3.orEmpty()
                payeeInfo.detailsFlagContent1Canat = responseData.detailsFlagContent1Canat.orEmpty()
                payeeInfo.detailsFlagContent1Kanji = responseData.detailsFlagContent1Kanji.orEmpty()
                payeeInfo.detailsFlagContent2Canat = responseData.detailsFlagContent2Canat.orEmpty()
                payeeInfo.detailsFlagContent2Kanji = responseData.detailsFlagContent2Kanji.orEmpty()
                payeeInfo.companyAuthenticationAutoFinancingPropriety = responseData.companyAuthenticationAutoFinancingPropriety
                payeeInfo.receiptClearingMethodPart = responseData.receiptClearingMethodPart
                // These two come from this ViewModel's inputs rather than the response, so the
                // session records the numbers as typed.
                payeeInfo.companyAuthenticationCustomerNumber = customerNumber.value.orEmpty()
                payeeInfo.confirmationNumber = confirmationNumber.value.orEmpty()
                payeeInfo.bankProcessingNumber = responseData.bankProcessingNumber
                // Transactions are replaced only when the list is present and non-empty; a null or
                // empty list leaves whatever treasuryTransactions the session already held.
                responseData.treasuryTransactionList?.let { contracts ->
                    if (contracts.isNotEmpty()) {
                        val list = ArrayList<ContractItem>()
                        // Each response transaction becomes one ContractItem in the same order;
                        // for example, three transactions yield a three-item list.
                        contracts.forEach { tx ->
                            val item = ContractItem()
                            item.payContentCanat = tx.payContentCanat.orEmpty()
                            item.payContentKanji = tx.payContentKanji.orEmpty()
                            item.treasuryScreenFlagPart = tx.treasuryScreenFlagPart
                            item.payAmount = tx.payAmount
                            item.interiorPrincipal = tx.interiorPrincipal
                            item.interiorOverdueAmountFlagExistence = tx.interiorOverdueAmountFlagExistence
                            item.interiorOverdueAmount = tx.interiorOverdueAmount
                            item.interiorFeeFlagExistence = tx.interiorFeeFlagExistence
                            item.interiorFee = tx.interiorFee
                            list.add(item)
                        }
                        payeeInfo.treasuryTransactions = list
                    }
                }
                // Loading is hidden before storageLoaded flips, so an observer reacting to success
                // finds the indicator already gone.
                hideLoading()
                storageLoaded.value = true
            } else {
                hideLoading()
                // On this path the session's payee info, the input fields and submitEnabled are
                // all left as they were; only the error is published.
                errorState.value = result.error
            }
        }
    }
}
