package app.remit.ui

import androidx.activity.b0_2
import androidx.core.widget.e_2
import app.bank.info.AccountInfoCache
import app.bank.info.LocalGovernmentTransaction
import app.bank.info.TransactionDetail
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
    val model = viewModel

    // The account limit status is checked first. If it fails, the MPN inquiry job never starts and
    // nothing in the session is touched.
    val acctResult = model.postMPNRemitAccountLimitStatus()
    if (acctResult.hasError()) {
        delay(100)
        model.errorState.postValue(acctResult.error)
        model.hideLoading()
        return
    }

    val job = b0_2.d(e_2.a(Dispatchers.Main, Dispatchers.Main), MpnStorageJob(model, null))
    val result = job.await()

    // Loading is hidden whether the inquiry succeeded or failed.
    model.hideLoading()

    if (result.hasError()) {
        delay(100)
        model.errorState.postValue(result.error)
        model.hideLoading()
        return
    }

    // This cast assumes a successful result always carries a GetMPNInquiryPaymentResponse. Any
    // other type throws ClassCastException here.
    val response = result.data as GetMPNInquiryPaymentResponse

    // The shared session's transfer details are written in place. Nullable response fields become
    // "" and the rest are copied as they are.
    val session = AccountInfoCache.instance.session
    val details = session.transferDetails

    details.companyAuthenticationPart = response.b
    details.supplyMoneyPart = response.c
    details.companyAuthenticationCode = response.d
    details.payFormType = response.e
    details.customerNameCanat = response.f ?: ""
    details.customerNameKanji = response.g ?: ""
    details.companyAuthenticationNameCanat = response.h ?: ""
    details.companyAuthenticationNameKanji = response.i ?: ""
    details.receiptAdDate = response.j
    details.inquiryTime = response.k
    details.privateRequestInformationCount = response.l
    details.localGovernmentRequestInformationCount = response.m
    details.privateOptionalInformation = response.n
    details.localGovernmentOptionalInformation = response.o ?: ""
    details.receiptDeadlineAdDate = response.p ?: ""
    details.supplyMethodPart = response.q ?: ""
    details.payUnpaid1 = response.r ?: ""
    details.payUnpaid2 = response.s ?: ""
    details.payUnpaid3 = response.t ?: ""
    details.selectPropriety3 = response.w ?: ""
    details.transferAccountIdBranch = response.x
    details.transferAccountNumber = response.y
    details.transferAccountSecondCd = response.z ?: ""
    details.feeSpecificPart = response.A
    details.basicFeeCalculationPart = response.B
    details.feeCheckResultPart1 = response.C ?: ""
    details.feeCollectionPart1 = response.D ?: ""
    details.companyAuthenticationNotificationFeePart1 = response.E ?: ""
    details.feeCheckResultPart2 = response.F ?: ""
    details.feeCollectionPart2 = response.G ?: ""
    details.companyAuthenticationNotificationFeePart2 = response.H ?: ""
    details.feeCheckResultPart3 = response.I ?: ""
    details.feeCollectionPart3 = response.J ?: ""
    details.companyAuthenticationNotificationFeePart3 = response.K ?: ""
    details.detailsFlagContent1Canat = response.L ?: ""
    details.detailsFlagContent1Kanji = response.M ?: ""
    details.detailsFlagContent2Canat = response.N ?: ""
    details.detailsFlagContent2Kanji = response.O ?: ""
    details.companyAuthenticationAutoFinancingPropriety = response.P
    details.receiptClearingMethodPart = response.Q
    details.responseR = response.R ?: ""
    details.confirmationNumber = response.S ?: ""

    // The private list is replaced only when the response has at least one entry. On null or
    // empty, the list already in the session stays.
    if (!response.T.isNullOrEmpty()) {
        val transactions = ArrayList<TransactionDetail>()
        for (item in response.T) {
            val tx = TransactionDetail()
            tx.requestNumber = item.a
            tx.paymentSlipPart = item.b
            tx.requestAmount = item.c
            tx.requestAmountCapital = item.d
            tx.overdueAmountFlagExistence = item.e
            tx.overdueAmount = item.f
            tx.consumptionTaxFlagExistence = item.g
            tx.consumptionTax = item.h
            tx.feeContributionExistence = item.i
            tx.requestContentCanat = item.j ?: ""
            tx.requestContentKanji = item.k ?: ""
            transactions.add(tx)
        }
        details.privateTransactionList = transactions
    }

    // The local-government list follows the same rule: a null or empty U keeps the session's
    // previous list.
    if (!response.U.isNullOrEmpty()) {
        val txs = ArrayList<LocalGovernmentTransaction>()
        for (item in response.U) {
            val tx = LocalGovernmentTransaction()
            tx.receiptClearingId = item.a
            tx.paymentSlipPart = item.b
            tx.supplyTotalAmount = item.c
            tx.supplyAmount = item.d
            tx.overdueAmountFlagExistence = item.e
            tx.overdueAmount = item.f
            tx.feeContributionExistence = item.g
            tx.supplyContentCanat = item.h ?: ""
            tx.supplyContentKanji = item.i ?: ""
            txs.add(tx)
        }
        details.localGovernmentTransactionList = txs
    }

    details.mpnFlag = true
    details.setInquiryType(InquiryType.NORMAL.code())
    details.setBankProcessingNumber(response.a)

    // Routing depends on response.b. For any other destination type, the details are filled but no
    // navigation happens.
    if (response.b == RemitDestinationType.PRIVATE_FEE.code()) {
        // For a single request, the selected amount is taken from the first entry. If the list is
        // empty, the selected amount is left unchanged.
        if (response.l == "1") {
            if (details.privateTransactionList.isNotEmpty()) {
                details.setSelectedRequestAmount(details.privateTransactionList[0].requestAmount)
            }
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE)
        }
        // This is a string comparison, so it is lexicographic. "2" and "10" both sort after "1",
        // while "05", "0" and "" do not and navigate nowhere.
        if (response.l.compareTo("1") > 0) {
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI)
        }
        return
    }

    if (response.b == RemitDestinationType.LOCAL_GOVERNMENT.code()) {
        if (response.m == "1") {
            if (details.localGovernmentTransactionList.isNotEmpty()) {
                details.setSelectedRequestAmount(details.localGovernmentTransactionList[0].supplyTotalAmount)
            }
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_SINGLE)
        }
        // The same string comparison applies to m: "10" counts as multiple, but "05" triggers no
        // navigation.
        if (response.m.compareTo("1") > 0) {
            listener.onNavigate(ScanNavigation.MPP_PAGE_TRANSFER_TOTAL_CONFIRM_MULTI)
        }
        return
    }
}
