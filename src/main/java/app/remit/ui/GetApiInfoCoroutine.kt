/*
 * Checks the remittance account limit status, then runs the MPN inquiry through MpnStorageJob,
 * copies the inquiry response into the transfer details of the shared AccountInfoCache session,
 * and asks the listener to open a confirmation page. The two calls run in order, and the inquiry
 * runs only when the limit check has no error. An error from either call posts to the view model's
 * errorState and returns before anything is written to the session. On success, the destination
 * type and the request count in the response decide between the single and the multi confirmation
 * page, or no navigation at all.
 */
package app.remit.ui

import app.bank.info.AccountInfoCache
import app.bank.info.LocalGovernmentTransaction
import app.bank.info.TransactionDetail
import app.bank.info.TransferDetails
import app.remit.history.MpnStorageJob
import app.remit.common.InquiryType
import app.remit.types.RemitDestinationType
import app.remit.model.ScanNavigation
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Loads the MPN inquiry info, then populates [AccountInfoCache] transfer details
 * and routes to the confirmation screen.
 */
internal suspend fun PaymentScanHelper.getApiInfo() {
    val model = mTPIPaymentScaViewModel

    // A failed limit check ends the flow here, so MpnStorageJob never runs.
    val acctResult = model.postMPNRemitAccountLimitStatus()
    if (acctResult.hasError()) {
        // Waits 100 ms before posting the error; as a suspend call it pauses only this coroutine.
        delay(100)
        model.errorState.postValue(acctResult.error)
        model.hideLoading()
        return
    }

    val job = MpnStorageJob(model)
    val result = job.run()

    // Loading is hidden before the result is checked, so it is hidden on both the success and the
    // error path.
    model.hideLoading()

    if (result.hasError()) {
        delay(100)
        model.errorState.postValue(result.error)
        model.hideLoading()
        return
    }

    // A successful result must hold a GetMPNInquiryPaymentResponse, or this cast throws
    // ClassCastException.
    val response = result.data as GetMPNInquiryPaymentResponse

    // The session is a shared singleton object, so these assignments change the transfer details
    // in place for any other code that reads the session.
    val session = AccountInfoCache.instance.session
    val details = session.transferDetails

    details.companyAuthenticationPart = response.companyAuthenticationPart
    details.supplyMoneyPart = response.supplyMoneyPart
    details.companyAuthenticationCode = response.companyAuthenticationCode
    details.payFormType = response.payFormType
    // Fields with ?: "" turn a null in the response into an empty string, and the rest are copied
    // as they arrive.
    details.customerNameCanat = response.customerNameCanat ?: ""
    details.customerNameKanji = response.customerNameKanji ?: ""
    details.companyAuthenticationNameCanat = response.companyAuthenticationNameCanat ?: ""
    details.companyAuthenticationNameKanji = response.companyAuthenticationNameKanji ?: ""
    details.receiptAdDate = response.receiptAdDate
    details.inquiryTime = response.inquiryTime
    details.privateRequestInformationCount = response.privateRequestInformationCount
    details.localGovernmentRequestInformationCount = response.localGovernmentRequestInformationCount
    details.privateOptionalInformation = response.treasuryRequestInformationCount
    details.localGovernmentOptionalInformation = response.localGovernmentOptionalInformation ?: ""
    details.receiptDeadlineAdDate = response.receiptDeadlineAdDate ?: ""
    details.supplyMethodPart = response.supplyMethodPart ?: ""
    details.payUnpaid1 = response.payUnpaid1 ?: ""
    details.payUnpaid2 = response.payUnpaid2 ?: ""
    details.payUnpaid3 = response.payUnpaid3 ?: ""
    details.selectPropriety3 = response.selectPropriety3 ?: ""
    details.transferAccountIdBranch = response.transferAccountIdBranch
    details.transferAccountNumber = response.transferAccountNumber
    details.transferAccountSecondCd = response.transferAccountSecondCd ?: ""
    details.feeSpecificPart = response.feeSpecificPart
    details.basicFeeCalculationPart = response.basicFeeCalculationPart
    details.feeCheckResultPart1 = response.feeCheckResultPart1 ?: ""
    details.feeCollectionPart1 = response.feeCollectionPart1 ?: ""
    details.companyAuthenticationNotificationFeePart1 = response.companyAuthenticationNotificationFeePart1 ?: ""
    details.feeCheckResultPart2 = response.feeCheckResultPart2 ?: ""
    details.feeCollectionPart2 = response.feeCollectionPart2 ?: ""
    details.companyAuthenticationNotificationFeePart2 = response.companyAuthenticationNotificationFeePart2 ?: ""
    details.feeCheckResultPart3 = response.feeCheckResultPart3 ?: ""
    details.feeCollectionPart3 = response.feeCollectionPart3 ?: ""
    details.companyAuthenticationNotificationFeePart3 = response.companyAuthenticationNotificationFeePart3 ?: ""
    details.detailsFlagContent1Canat = response.detailsFlagContent1Canat ?: ""
    details.detailsFlagContent1Kanji = response.detailsFlagContent1Kanji ?: ""
    details.detailsFlagContent2Canat = response.detailsFlagContent2Canat ?: ""
    details.detailsFlagContent2Kanji = response.detailsFlagContent2Kanji ?: ""
    details.companyAuthenticationAutoFinancingPropriety = response.companyAuthenticationAutoFinancingPropriety
    details.receiptClearingMethodPart = response.receiptClearingMethodPart
    details.responseR = response.companyAuthenticationCustomerNumber ?: ""
    details.confirmationNumber = response.confirmationNumber ?: ""

    // Each response item is copied field by field into a new TransactionDetail. If the response
    // list is null or empty, the list already in the session stays as it was.
    if (!response.privateTransactionList.isNullOrEmpty()) {
        val transactions = ArrayList<TransactionDetail>()
        for (item in response.privateTransactionList) {
            val tx = TransactionDetail()
            tx.requestNumber = item.requestNumber
            tx.paymentSlipPart = item.paymentSlipPart
            tx.requestAmount = item.requestAmount
            tx.requestAmountCapital = item.requestAmountCapital
            tx.overdueAmountFlagExistence = item.overdueAmountFlagExistence
            tx.overdueAmount = item.overdueAmount
            tx.consumptionTaxFlagExistence = item.consumptionTaxFlagExistence
            tx.consumptionTax = item.consumptionTax
            tx.feeContributionExistence = item.feeContributionExistence
            tx.requestContentCanat = item.requestContentCanat ?: ""
            tx.requestContentKanji = item.requestContentKanji ?: ""
            transactions.add(tx)
        }
        details.privateTransactionList = transactions
    }

    // Same copying for local-government items, with the same rule on an empty or null list.
    if (!response.localGovernmentTransactionList.isNullOrEmpty()) {
        val txs = ArrayList<LocalGovernmentTransaction>()
        for (item in response.localGovernmentTransactionList) {
            val tx = LocalGovernmentTransaction()
            tx.receiptClearingId = item.receiptClearingId
            tx.paymentSlipPart = item.paymentSlipPart
            tx.supplyTotalAmount = item.supplyTotalAmount
            tx.supplyAmount = item.supplyAmount
            tx.overdueAmountFlagExistence = item.overdueAmountFlagExistence
            tx.overdueAmount = item.overdueAmount
            tx.feeContributionExistence = item.feeContributionExistence
            tx.supplyContentCanat = item.supplyContentCanat ?: ""
            tx.supplyContentKanji = item.supplyContentKanji ?: ""
            txs.add(tx)
        }
        details.localGovernmentTransactionList = txs
    }

    // Through the extensions at the bottom of the file, this sets ocrReadFlag and inquiryPart.
    details.mpnFlag = true
    details.setInquiryType(InquiryType.NORMAL.code())
    details.setBankProcessingNumber(response.bankProcessingNumber)

    // The private-fee branch returns whether or not it navigated, so the local-government check
    // below never runs for it.
    if (response.companyAuthenticationPart == RemitDestinationType.PRIVATE_FEE.code()) {
        // A count of exactly "1" picks the single page and preselects the first entry's
        // requestAmount.
        if (response.privateRequestInformationCount == "1") {
            // This guard stops an index error when the count says "1" but the session list is
            // empty.
            if (details.privateTransactionList.isNotEmpty()) {
                details.setSelectedRequestAmount(details.privateTransactionList[0].requestAmount)
            }
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE)
        }
        // This is a string comparison, so it is lexicographic: "2" and "10" both sort after "1"
        // and pick the multi page, while "0" picks neither page.
        if (response.privateRequestInformationCount.compareTo("1") > 0) {
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI)
        }
        return
    }

    // Mirrors the private branch, but takes supplyTotalAmount from the first local-government
    // entry. If companyAuthenticationPart matches neither code, the details are filled and nothing
    // navigates.
    if (response.companyAuthenticationPart == RemitDestinationType.LOCAL_GOVERNMENT.code()) {
        if (response.localGovernmentRequestInformationCount == "1") {
            if (details.localGovernmentTransactionList.isNotEmpty()) {
                details.setSelectedRequestAmount(details.localGovernmentTransactionList[0].supplyTotalAmount)
            }
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE)
        }
        if (response.localGovernmentRequestInformationCount.compareTo("1") > 0) {
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI)
        }
        return
    }
}

// The transfer details' fields under the names this inquiry fills them by: the local-government
// list, the flag that the slip came from the scan, the customer number and the inquiry part.
private var TransferDetails.localGovernmentTransactionList: List<LocalGovernmentTransaction>
    get() = localGovernmentTransactions
    set(value) { localGovernmentTransactions = value }
private var TransferDetails.mpnFlag: Boolean get() = ocrReadFlag; set(value) { ocrReadFlag = value }
private var TransferDetails.responseR: String
    get() = companyAuthenticationCustomerNumber
    set(value) { companyAuthenticationCustomerNumber = value }
/**
 * These setters write the field directly and exist so the assignments above can be made as calls.
 */
private fun TransferDetails.setInquiryType(value: String) { inquiryPart = value }
private fun TransferDetails.setBankProcessingNumber(value: String) { bankProcessingNumber = value }
private fun TransferDetails.setSelectedRequestAmount(value: String) { selectedRequestAmount = value }
