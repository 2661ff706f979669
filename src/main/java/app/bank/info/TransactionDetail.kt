package app.bank.info

/**
 * One private (non-government) bill of a pay-easy payee, as the inquiry answered it
 * (GetMPNInquiryPaymentResponsePrivateTransactionDetail), kept in
 * TransferDetails.privateTransactionList. Missing content texts are stored as "".
 */
data class TransactionDetail(
    var requestNumber: String = "",
    var paymentSlipPart: String = "",
    var requestAmount: String = "",
    var requestAmountCapital: String = "",
    var overdueAmountFlagExistence: String = "",
    var overdueAmount: String = "",
    var consumptionTaxFlagExistence: String = "",
    var consumptionTax: String = "",
    var feeContributionExistence: String = "",
    var requestContentCanat: String = "",
    var requestContentKanji: String = ""
)
