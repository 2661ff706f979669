package app.bank.info

/**
 * One local-government bill of a pay-easy payee, as the inquiry answered it
 * (GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail), kept in
 * TransferDetails.localGovernmentTransactions. Missing content texts are stored as "".
 */
data class LocalGovernmentTransaction(
    var receiptClearingId: String = "",
    var paymentSlipPart: String = "",
    var supplyTotalAmount: String = "",
    var supplyAmount: String = "",
    var overdueAmountFlagExistence: String = "",
    var overdueAmount: String = "",
    var feeContributionExistence: String = "",
    var supplyContentCanat: String = "",
    var supplyContentKanji: String = ""
)
