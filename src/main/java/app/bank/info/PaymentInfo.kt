package app.bank.info

/**
 * The remittee chosen for a transfer through the remittance service (RunningInfo
 * .mCtrRemitteeAccountInfo). Every field is a String that defaults to "".
 */
data class PaymentInfo(
    var selectKey: String = "",
    var remitteeAccumulationAmount: String = "",
    var cotraRemitteeTransaction: String = "",
    var remitteePart: String = "",
    @JvmField var selectMethod: String = "",
    @JvmField var inputValue: String = "",
    /** The remittee that the name inquiry or lock answered for the entered account. */
    var remitteeAccountId: String = "",
    var remitteeName: String = "",
    var remitteeAmount: String = "",
    var cotraRemitteeMethodPart: String = "",
    var remitteeAccountTypePart: String = "",
    var remitteeBranchName: String = ""
) {
    /** [cotraRemitteeTransaction] and [remitteePart] under the names the name inquiry stores them by. */
    var cotraRemitteeTransactionId: String
        get() = cotraRemitteeTransaction
        set(value) { cotraRemitteeTransaction = value }
    var cotraRemitteePart: String
        get() = remitteePart
        set(value) { remitteePart = value }
    /** What the remittance call answered (kept for the finish screen): processing date and time,
     *  whether auto financing occurred and its amount. */
    var bankProcessingDate: String = ""
    var bankProcessingTime: String = ""
    var autoFinancingOccurrenceExistence: String = ""
    var autoFinancingAmount: String = ""
}
