package app.bank.info

/**
 * The payee of a bill payment read from a slip (RunningInfo.mMPNPayeeInfo), as the inquiry
 * answered it. Every field is a String that defaults to "", except the lists and flags.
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
    var companyAuthenticationNotificationFeePart1: String = "",
    var companyAuthenticationNotificationFeePart2: String = "",
    var companyAuthenticationNotificationFeePart3: String = "",
    var companyAuthenticationAutoFinancingPropriety: String = "",
    var basicFeeCalculationPart: String = "",
    var detailsFlagContent1Canat: String = "",
    var detailsFlagContent1Kanji: String = "",
    var detailsFlagContent2Canat: String = "",
    var detailsFlagContent2Kanji: String = "",
    var feeCheckResultPart1: String = "",
    var feeCheckResultPart2: String = "",
    var feeCheckResultPart3: String = "",
    var feeCollectionPart1: String = "",
    var feeCollectionPart2: String = "",
    var feeCollectionPart3: String = "",
    var feeSpecificPart: String = "",
    var inquiryPart: String = "",
    var inquiryTime: String = "",
    var additionalPart: String = "",
    var privateOptionalInformation: String = "",
    var payFormType: String = "",
    var payUnpaid1: String = "",
    var payUnpaid2: String = "",
    var payUnpaid3: String = "",
    var receiptAdDate: String = "",
    var receiptClearingMethodPart: String = "",
    var receiptDeadlineAdDate: String = "",
    var selectPropriety3: String = "",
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
    var selectedNumber: String = "",
    var localGovernmentRequestInformationCount: String = "",
    var localGovernmentTransactions: List<LocalGovernmentTransaction> = ArrayList(),
    var treasuryTransactions: List<ContractItem> = ArrayList(),
    var isAutoNavigationNeeded: Boolean = false,
    /** Whether the slip was read by OCR (scan) rather than typed in; no screen sets it yet. */
    var ocrReadFlag: Boolean = false,
    /** The amounts the storage-cancel transaction answered. */
    var totalAmount: String = "",
    var receiptAmount: String = "",
    var feeAmount: String = "",
    /** The payment (MPN submit) answer that the reception screen shows: its date and time, the paid
     *  amount, the pay-has-propriety flag, the state information, auto financing and the
     *  conditional normal code. */
    var outputAdDate: String = "",
    var outputTime: String = "",
    var payAmount: String = "",
    var payHasPropriety: String = "",
    var stateInfomation: String = "",
    var autoFinancingOccurrenceExistence: String = "",
    var autoFinancingAmount: String = "",
    var conditionalNormalCode: String = ""
) {
    /** The payee's fields under the names the storage-cancel requests read them by. */
    var companyAuthenticationCustomerNumber: String
        get() = customerNumber
        set(value) { customerNumber = value }
    val companyAuthNameCanat: String get() = companyAuthenticationNameCanat
    val companyAuthNameKanji: String get() = companyAuthenticationNameKanji
    val companyAuthCode: String get() = companyAuthenticationCode
    val companyAuthCustomerNumber: String get() = customerNumber
    val companyAuthAutoFinancingPropriety: String get() = companyAuthenticationAutoFinancingPropriety
    val notificationFeePart1: String get() = companyAuthenticationNotificationFeePart1
    val notificationFeePart2: String get() = companyAuthenticationNotificationFeePart2
    val notificationFeePart3: String get() = companyAuthenticationNotificationFeePart3
    val receiptDeadlineDate: String get() = receiptDeadlineAdDate
    /** The inquiry's own processing number ([bankProcessingNumber]), which the payment refers to. */
    val inquirySubjectBankProcessingNumber: String get() = bankProcessingNumber

    /** The MPN payment screens' names for the three payee lists (private, local government and
     *  treasury); [selectedNumber] is the 1-based position of the chosen entry in each. */
    val transactionDetails: List<TransactionDetail> get() = privateTransactionList
    val localGovTransactions: List<LocalGovernmentTransaction> get() = localGovernmentTransactions
    val treasuryItems: List<ContractItem> get() = treasuryTransactions
    val contracts: List<ContractItem> get() = treasuryTransactions
    /** [selectedNumber] as the storage-cancel request reads it ("1" to "3" pick the fee set). */
    val selectedIndex: String get() = selectedNumber
}
