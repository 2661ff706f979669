/*
 * Holds the three manual-entry inputs for a payment inquiry (customer number, confirmation number
 * and supply part), each with a validity flag. updateNextButtonState ANDs the three flags into the
 * next-button state. getMPNStorage sends the inputs to the repository, then on the main thread
 * copies the response into the session's mpnPayeeInfo in the shared AccountInfoCache and sets
 * moveToNext. The payee copy branches on the returned companyAuthenticationPart: the
 * local-government path takes its numbers and transaction list from the response, and the other
 * path takes its numbers from the user's input. The alias getters expose these same LiveData
 * objects under the names the screen binds to.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.remit.common.InquiryType
import app.remit.common.ReceiptClearingMethod
import app.remit.types.RemitDestinationType
import app.bank.info.AccountInfoCache
import app.bank.info.ContractItem
import app.bank.info.LocalGovernmentTransaction
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway

/**
 * MPP送金受取人情報入力NTAのViewModel
 */
class MPPPageTransferAccountInputNTAViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    // 次へボタン有効可否
    val nextButtonEnabled = MutableLiveData<Boolean>().apply { value = false }
    // お客様番号
    val customerNumber = MutableLiveData<String>().apply { value = "" }
    /**
     * Starts false, and nothing in this class sets it, so the next button stays disabled until the
     * screen sets each flag and calls updateNextButtonState.
     */
    val customerNumberValid = MutableLiveData<Boolean>().apply { value = false }
    // 確認番号
    val confirmationNumber = MutableLiveData<String>().apply { value = "" }
    val confirmationNumberValid = MutableLiveData<Boolean>().apply { value = false }
    // 納付区分
    val supplyPart = MutableLiveData<String>().apply { value = "" }
    /**
     * Unlike the other two inputs, this value is also written into the cache after a successful
     * inquiry.
     */
    val supplyPartValid = MutableLiveData<Boolean>().apply { value = false }

    // 次画面への遷移
    val moveToNext = MutableLiveData<Boolean>().apply { value = false }

    /**
     * The names the screen uses: the first, second and third inputs are the customer number, the
     * confirmation number and the supply part; account-valid is the next button's state and
     * input-completed (confirmed, for the screen observer) is the move to the next screen.
     */
    val hasFirstInput: MutableLiveData<Boolean> get() = customerNumberValid
    /**
     * Each alias getter returns the same LiveData instance as its backing field, so a write or
     * observer through either name affects one value.
     */
    val firstInputText: MutableLiveData<String> get() = customerNumber
    val hasSecondInput: MutableLiveData<Boolean> get() = confirmationNumberValid
    val secondInputText: MutableLiveData<String> get() = confirmationNumber
    val hasThirdInput: MutableLiveData<Boolean> get() = supplyPartValid
    val thirdInputText: MutableLiveData<String> get() = supplyPart
    val isAccountValid: MutableLiveData<Boolean> get() = nextButtonEnabled
    /**
     * isInputCompleted and isConfirmed both return moveToNext, so an observer on any of the three
     * names sees the same transition to true.
     */
    val isInputCompleted: MutableLiveData<Boolean> get() = moveToNext
    val isConfirmed: MutableLiveData<Boolean> get() = moveToNext

    /**
     * 次へボタン有効可否判断処理
     */
    fun updateNextButtonState() {
        // Comparing with true treats a null flag as false: flags true, true, null give false, and
        // only three trues enable the button.
        nextButtonEnabled.value = customerNumberValid.value == true &&
                confirmationNumberValid.value == true &&
                supplyPartValid.value == true
    }

    /**
     * MPN照会を行い、結果を受取人情報に格納する
     */
    suspend fun getMPNStorage() {
        // On the error path and on the success path, the launched block calls hideLoading before
        // it returns.
        showLoading()
        // The session object read here is the one the launched block mutates later, after the
        // suspend call has returned.
        val cacheData = AccountInfoCache.getInstance().session
        // The three inputs are sent as entered. The clearing method is fixed to manual input and
        // the inquiry type to normal. The OCR information and the inquiry-subject processing
        // number are sent as empty strings.
        val value = mapOf(
            Pair("account_id", cacheData.selectedAccountId),
            Pair("bank_processing_number", cacheData.processingNumber),
            Pair("company_authentication_identifier", cacheData.mpnPayeeInfo.companyAuthenticationIdentifier),
            Pair("receipt_clearing_method_part", ReceiptClearingMethod.MANUAL_INPUT.code),
            Pair("company_authentication_customer_number", customerNumber.value.toString()),
            Pair("confirmation_number", confirmationNumber.value.toString()),
            Pair("supply_part", supplyPart.value.toString()),
            Pair("ocr_information", ""),
            Pair("inquiry_part", InquiryType.NORMAL.code),
            Pair("inquiry_subject_bank_processing_number", ""),
        )
        (repository.execute2(
            ApiEndpoint.GET_MPN_STORAGE,
            value,
        ) as ApiResponse).also { response ->
            CoroutineScope(Dispatchers.Main).launch {
                // On error the loading is hidden and the error is posted, and the block returns
                // before any cache write, so moveToNext stays false and the cached payee keeps its
                // earlier values.
                if (response.hasError()) {
                    hideLoading()
                    errorState.postValue(response.error)
                    return@launch
                }
                // The `!!` and the cast throw if a response without error carries null data or
                // data of another type.
                val mpnInputData = response.data!! as GetMPNInquiryPaymentResponse
                // 受取人情報を格納する
                cacheData.mpnPayeeInfo.companyAuthenticationPart = mpnInputData.companyAuthenticationPart
                cacheData.mpnPayeeInfo.supplyMoneyPart = mpnInputData.supplyMoneyPart
                cacheData.mpnPayeeInfo.companyAuthenticationCode = mpnInputData.companyAuthenticationCode
                cacheData.mpnPayeeInfo.payFormType = mpnInputData.payFormType
                cacheData.mpnPayeeInfo.customerNameCanat = mpnInputData.customerNameCanat ?: ""
                cacheData.mpnPayeeInfo.customerNameKanji = mpnInputData.customerNameKanji ?: ""
                cacheData.mpnPayeeInfo.companyAuthenticationNameCanat = mpnInputData.companyAuthenticationNameCanat ?: ""
                cacheData.mpnPayeeInfo.companyAuthenticationNameKanji = mpnInputData.companyAuthenticationNameKanji ?: ""
                cacheData.mpnPayeeInfo.receiptAdDate = mpnInputData.receiptAdDate
                cacheData.mpnPayeeInfo.setInquiryTime(mpnInputData.inquiryTime)
                cacheData.mpnPayeeInfo.localGovernmentOptionalInformation = mpnInputData.localGovernmentOptionalInformation ?: ""
                cacheData.mpnPayeeInfo.receiptDeadlineAdDate = mpnInputData.receiptDeadlineAdDate ?: ""
                cacheData.mpnPayeeInfo.supplyMethodPart = mpnInputData.supplyMethodPart ?: ""
                cacheData.mpnPayeeInfo.payUnpaid1 = mpnInputData.payUnpaid1 ?: ""
                cacheData.mpnPayeeInfo.payUnpaid2 = mpnInputData.payUnpaid2 ?: ""
                cacheData.mpnPayeeInfo.payUnpaid3 = mpnInputData.payUnpaid3 ?: ""
                cacheData.mpnPayeeInfo.selectPropriety3 = mpnInputData.selectPropriety3 ?: ""
                cacheData.mpnPayeeInfo.transferAccountIdBranch = mpnInputData.transferAccountIdBranch
                cacheData.mpnPayeeInfo.transferAccountNumber = mpnInputData.transferAccountNumber
                cacheData.mpnPayeeInfo.transferAccountSecondCd = mpnInputData.transferAccountSecondCd ?: ""
                cacheData.mpnPayeeInfo.feeSpecificPart = mpnInputData.feeSpecificPart
                cacheData.mpnPayeeInfo.basicFeeCalculationPart = mpnInputData.basicFeeCalculationPart
                cacheData.mpnPayeeInfo.feeCheckResultPart1 = mpnInputData.feeCheckResultPart1 ?: ""
                cacheData.mpnPayeeInfo.feeCollectionPart1 = mpnInputData.feeCollectionPart1 ?: ""
                cacheData.mpnPayeeInfo.companyAuthenticationNotificationFeePart1 = mpnInputData.companyAuthenticationNotificationFeePart1 ?: ""
                cacheData.mpnPayeeInfo.feeCheckResultPart2 = mpnInputData.feeCheckResultPart2 ?: ""
                cacheData.mpnPayeeInfo.feeCollectionPart2 = mpnInputData.feeCollectionPart2 ?: ""
                cacheData.mpnPayeeInfo.companyAuthenticationNotificationFeePart2 = mpnInputData.companyAuthenticationNotificationFeePart2 ?: ""
                cacheData.mpnPayeeInfo.feeCheckResultPart3 = mpnInputData.feeCheckResultPart3 ?: ""
                cacheData.mpnPayeeInfo.feeCollectionPart3 = mpnInputData.feeCollectionPart3 ?: ""
                cacheData.mpnPayeeInfo.companyAuthenticationNotificationFeePart3 = mpnInputData.companyAuthenticationNotificationFeePart3 ?: ""
                cacheData.mpnPayeeInfo.detailsFlagContent1Canat = mpnInputData.detailsFlagContent1Canat ?: ""
                cacheData.mpnPayeeInfo.detailsFlagContent1Kanji = mpnInputData.detailsFlagContent1Kanji ?: ""
                cacheData.mpnPayeeInfo.detailsFlagContent2Canat = mpnInputData.detailsFlagContent2Canat ?: ""
                cacheData.mpnPayeeInfo.detailsFlagContent2Kanji = mpnInputData.detailsFlagContent2Kanji ?: ""
                cacheData.mpnPayeeInfo.companyAuthenticationAutoFinancingPropriety = mpnInputData.companyAuthenticationAutoFinancingPropriety
                cacheData.mpnPayeeInfo.receiptClearingMethodPart = mpnInputData.receiptClearingMethodPart
                // The supply part comes from the user's input, not from the response.
                cacheData.mpnPayeeInfo.supplyPart = supplyPart.value.toString()
                cacheData.mpnPayeeInfo.bankProcessingNumber = mpnInputData.bankProcessingNumber
                // This tests the value written from the response a few lines above, so the branch
                // follows what the inquiry returned, not anything the user entered.
                if (cacheData.mpnPayeeInfo.companyAuthenticationPart == RemitDestinationType.LOCAL_GOVERNMENT.code) {
                    // In the local-government case, the customer and confirmation numbers come
                    // from the response and overwrite what the user typed. The inquiry part is
                    // also reset to normal.
                    cacheData.mpnPayeeInfo.localGovernmentRequestInformationCount = mpnInputData.localGovernmentRequestInformationCount
                    cacheData.mpnPayeeInfo.customerNumber = mpnInputData.localGovernmentCustomerNumber ?: ""
                    cacheData.mpnPayeeInfo.inquiryPart = InquiryType.NORMAL.code
                    cacheData.mpnPayeeInfo.confirmationNumber = mpnInputData.confirmationNumber ?: ""
                    // A null or empty list skips the assignment, so a transaction list cached by
                    // an earlier inquiry remains in place.
                    mpnInputData.localGovernmentTransactionList?.let {
                        if (it.isNotEmpty()) {
                            // Each response item becomes a new LocalGovernmentTransaction. Only
                            // the two content texts default to "" when null.
                            val localGovernmentTransactionList = it.map {item ->
                                LocalGovernmentTransaction().apply {
                                    receiptClearingId = item.receiptClearingId
                                    paymentSlipPart = item.paymentSlipPart
                                    supplyTotalAmount = item.supplyTotalAmount
                                    supplyAmount = item.supplyAmount
                                    overdueAmountFlagExistence = item.overdueAmountFlagExistence
                                    overdueAmount = item.overdueAmount
                                    feeContributionExistence = item.feeContributionExistence
                                    supplyContentCanat = item.supplyContentCanat ?: ""
                                    supplyContentKanji = item.supplyContentKanji ?: ""
                            }}
                            cacheData.mpnPayeeInfo.localGovernmentTransactions = localGovernmentTransactionList
                        }
                    }
                } else {
                    // This is the same rule as the local-government list: a null or empty treasury
                    // list leaves the cached treasuryTransactions untouched.
                    mpnInputData.treasuryTransactionList?.let {
                        if (it.isNotEmpty()) {
                            // Each item maps to a new ContractItem. Both pay-content texts default
                            // to "" and the amount and flag fields are copied as is.
                            val treasuryTransactionList = it.map { item ->
                                ContractItem().apply {
                                    payContentCanat = item.payContentCanat ?: ""
                                    payContentKanji = item.payContentKanji ?: ""
                                    treasuryScreenFlagPart = item.treasuryScreenFlagPart
                                    payAmount = item.payAmount
                                    interiorPrincipal = item.interiorPrincipal
                                    interiorOverdueAmountFlagExistence = item.interiorOverdueAmountFlagExistence
                                    interiorOverdueAmount = item.interiorOverdueAmount
                                    interiorFeeFlagExistence = item.interiorFeeFlagExistence
                                    interiorFee = item.interiorFee
                                }
                            }
                            cacheData.mpnPayeeInfo.treasuryTransactions = treasuryTransactionList
                        }
                    }
                    // Outside the local-government case, the numbers stored are the user's inputs,
                    // with null stored as "".
                    cacheData.mpnPayeeInfo.customerNumber = customerNumber.value ?: ""
                    cacheData.mpnPayeeInfo.confirmationNumber = confirmationNumber.value ?: ""
                }
                // Loading is hidden before navigation fires. Setting value directly is valid
                // because this block runs on Dispatchers.Main.
                hideLoading()
                moveToNext.value = true
            }
        }
    }
}

// The payee's inquiry time setter, and the inquiry's customer number as the local-government
// branch reads it.
private fun app.bank.info.TransferDetails.setInquiryTime(value: String) { inquiryTime = value }
/**
 * Gives the local-government branch its customer number by reading
 * companyAuthenticationCustomerNumber from the response.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse.localGovernmentCustomerNumber: String?
    get() = companyAuthenticationCustomerNumber
