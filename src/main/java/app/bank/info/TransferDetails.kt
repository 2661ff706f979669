package app.bank.info

/**
 * The payee of a bill payment read from a slip (RunningInfo.mMPNPayeeInfo), as the inquiry
 * answered it. Every field is a String that defaults to "", except isAutoNavigationNeeded.
 */
data class TransferDetails(
    var bankProcessingNumber: String = "",
    var confirmationNumber: String = "",
    var customerNumber: String = "",
    var customerNameKanji: String = "",
    var customerNameCanat: String = "",
    var companyAuthenticationCode: String = "",
    var companyAuthenticationIdentifier: String = "",
    var companyAuthenticationNameKanji: String = "",
    var companyAuthenticationNameCanat: String = "",
    var companyAuthenticationPart: String = "",
    var companyAuthenticationNotificationFeePart: String = "",
    var companyAuthenticationAutoFinancingPropriety: String = "",
    var basicFeeCalculationPart: String = "",
    var detailsFlagContent: String = "",
    var feeCheckResultPart: String = "",
    var feeCollectionPart: String = "",
    var feeSpecificPart: String = "",
    var inquiryPart: String = "",
    var payFormType: String = "",
    var payUnpaid: String = "",
    var receiptAdDate: String = "",
    var receiptClearingMethodPart: String = "",
    var receiptDeadlineAdDate: String = "",
    var selectPropriety: String = "",
    var supplyMethodPart: String = "",
    var supplyMoneyPart: String = "",
    var supplyPart: String = "",
    var transferAccountIdBranch: String = "",
    var transferAccountNumber: String = "",
    var transferAccountSecondCd: String = "",
    var localGovernmentOptionalInformation: String = "",
    var privateRequestInformationCount: String = "",
    var privateTransactionList: List<TransactionDetail> = ArrayList(),
    var selectedRequestAmount: String = "",
    var localGovernmentRequestInformationCount: String = "",
    var localGovernmentTransactions: List<LocalGovernmentTransaction> = ArrayList(),
    var treasuryTransactions: List<ContractItem> = ArrayList(),
    var isAutoNavigationNeeded: Boolean = false
)
