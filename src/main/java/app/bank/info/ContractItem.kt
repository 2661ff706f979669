package app.bank.info

/**
 * One treasury payment of a pay-easy payee, as the inquiry answered it
 * (GetMPNInquiryPaymentResponseTreasuryTransactionDetail), kept in
 * TransferDetails.treasuryTransactions. Missing content texts are stored as "".
 */
data class ContractItem(
    var payContentCanat: String = "",
    var payContentKanji: String = "",
    var treasuryScreenFlagPart: String = "",
    var payAmount: String = "",
    var interiorPrincipal: String = "",
    var interiorOverdueAmountFlagExistence: String = "",
    var interiorOverdueAmount: String = "",
    var interiorFeeFlagExistence: String = "",
    var interiorFee: String = ""
)
