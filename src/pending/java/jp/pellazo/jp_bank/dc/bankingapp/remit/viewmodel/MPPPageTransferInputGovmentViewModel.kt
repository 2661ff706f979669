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

class MPPPageTransferInputGovmentViewModel(
    private val repository: ApiRepository,
) : BaseViewModel() {

    val submitEnabled = MutableLiveData<Boolean>()
    val customerNumber = MutableLiveData<String>()
    val customerNumberValid = MutableLiveData<Boolean>()
    val confirmationNumber = MutableLiveData<String>()
    val confirmationNumberValid = MutableLiveData<Boolean>()
    val storageLoaded = MutableLiveData<Boolean>()

    /**
     * Submit starts disabled and both fields start empty, so the request parameters never see an
     * unset value.
     */
    init {
        submitEnabled.value = false
        customerNumber.value = ""
        customerNumberValid.value = false
        confirmationNumber.value = ""
        confirmationNumberValid.value = false
        storageLoaded.value = false
    }

    /**
     * Only an exact true counts, so a null flag keeps submit disabled.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value = customerNumberValid.value == true && confirmationNumberValid.value == true
    }

    suspend fun getMPNStorage() {
        showLoading()
        val info = AccountInfoCache.instance.session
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
        // Runs on the main thread because LiveData.value must be set there. launch returns at
        // once, so getMPNStorage can return before the session fields below are written.
        CoroutineScope(Dispatchers.Main).launch {
            if (!result.hasError()) {
                // Assumes a successful response always carries a GetMPNInquiryPaymentResponse.
                // Otherwise the !! or the cast throws.
                val responseData = result.data!! as GetMPNInquiryPaymentResponse
                val payeeInfo = info.mpnPayeeInfo
                payeeInfo.paymentNumber = responseData.paymentNumber
                payeeInfo.paymentCategory = responseData.paymentCategory
                payeeInfo.paymentAmount = responseData.paymentAmount
                payeeInfo.paymentDueDate = responseData.paymentDueDate
                // orEmpty turns a null text field into "". The remaining fields are copied as they
                // are.
                payeeInfo.companyName = responseData.companyName.orEmpty()
                payeeInfo.companyNameKana = responseData.companyNameKana.orEmpty()
                payeeInfo.customerName = responseData.customerName.orEmpty()
                payeeInfo.customerNameKana = responseData.customerNameKana.orEmpty()
                payeeInfo.paymentDetailsCode = responseData.paymentDetailsCode
                payeeInfo.applyAdditionalInfo(responseData.additionalInfo)
                payeeInfo.billingItemName = responseData.billingItemName.orEmpty()
                payeeInfo.billingPeriod = responseData.billingPeriod.orEmpty()
                payeeInfo.billingNote = responseData.billingNote.orEmpty()
                payeeInfo.fiscalYear = responseData.fiscalYear.orEmpty()
                payeeInfo.revenueCategory = responseData.revenueCategory.orEmpty()
                payeeInfo.taxOfficeName = responseData.taxOfficeName.orEmpty()
                payeeInfo.taxpayerAddress = responseData.taxpayerAddress.orEmpty()
                payeeInfo.paymentMethodCode = responseData.paymentMethodCode
                payeeInfo.paymentTypeCode = responseData.paymentTypeCode
                payeeInfo.payerName = responseData.payerName.orEmpty()
                payeeInfo.handlingFee = responseData.handlingFee
                payeeInfo.totalAmount = responseData.totalAmount
                payeeInfo.contactName = responseData.contactName.orEmpty()
                payeeInfo.contactPhone = responseData.contactPhone.orEmpty()
                payeeInfo.contactHours = responseData.contactHours.orEmpty()
                payeeInfo.inquiryMessage = responseData.inquiryMessage.orEmpty()
                payeeInfo.noticeMessage = responseData.noticeMessage.orEmpty()
                payeeInfo.receiptMessage = responseData.receiptMessage.orEmpty()
                payeeInfo.guidanceMessage = responseData.guidanceMessage.orEmpty()
                payeeInfo.cautionMessage = responseData.cautionMessage.orEmpty()
                payeeInfo.supplementMessage = responseData.supplementMessage.orEmpty()
                payeeInfo.footerMessage = responseData.footerMessage.orEmpty()
                payeeInfo.headerMessage = responseData.headerMessage.orEmpty()
                payeeInfo.displayTitle = responseData.displayTitle.orEmpty()
                payeeInfo.displaySubtitle = responseData.displaySubtitle.orEmpty()
                payeeInfo.processingDate = responseData.processingDate
                payeeInfo.processingTime = responseData.processingTime
                // Keeps the numbers as the user entered them rather than values from the response.
                payeeInfo.companyAuthenticationCustomerNumber = customerNumber.value.orEmpty()
                payeeInfo.confirmationNumber = confirmationNumber.value.orEmpty()
                payeeInfo.inquiryNumber = responseData.inquiryNumber
                // The stored list is replaced only when the response has at least one entry. A
                // null or empty list keeps whatever the session already held.
                responseData.treasuryTransactionDetails?.let { contracts ->
                    if (contracts.isNotEmpty()) {
                        // Each transaction is copied into a new ContractItem, with null account
                        // texts turned into "".
                        val list = ArrayList<ContractItem>()
                        contracts.forEach { tx ->
                            val item = ContractItem()
                            item.accountCode = tx.accountCode.orEmpty()
                            item.accountName = tx.accountName.orEmpty()
                            item.fiscalYear = tx.fiscalYear
                            item.itemCode = tx.itemCode
                            item.itemName = tx.itemName
                            item.amount = tx.amount
                            item.taxOfficeCode = tx.taxOfficeCode
                            item.taxOfficeName = tx.taxOfficeName
                            item.paymentPeriod = tx.paymentPeriod
                            list.add(item)
                        }
                        payeeInfo.treasuryTransactionDetails = list
                    }
                }
                // Both branches hide the loader, pairing with showLoading at the start of
                // getMPNStorage.
                hideLoading()
                // Set only after the session payee info is fully written. An observer reacting to
                // true then reads complete data.
                storageLoaded.value = true
            } else {
                hideLoading()
                errorState.value = result.error
            }
        }
    }
}
