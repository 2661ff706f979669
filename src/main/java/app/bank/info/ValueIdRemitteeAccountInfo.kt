package app.bank.info

/**
 * The remittee of a transfer to a value id (RunningInfo.mValueIdRemitteeAccountInfo): the chosen
 * list item and the operator picked for it. Both default to "".
 */
data class ValueIdRemitteeAccountInfo(
    var item: String = "",
    var selectOperator: String = "",
    /** The provider and value id and the remittee the name inquiry or lock answered for them. */
    var valueProviderId: String = "",
    var valueProviderServiceName: String = "",
    var valueId: String = "",
    var remitteeName: String = "",
    var remitteeAmount: String = "",
    var cotraRemitteeTransactionId: String = "",
    var cotraRemitteeMethodPart: String = "",
    var cotraRemitteePart: String = "",
    var remitMessage: String = "",
    /** What the remittance call answered: receipt number, processing date, auto financing. */
    var receiptNumber: String = "",
    var processingDate: String = "",
    var autoFinancingFlag: String = "",
    var autoFinancingAmount: String = ""
) {
    /** The remittee, amount, message, transaction id and part under the names the confirm screen
     *  and its request read them by. */
    var payeeName: String
        get() = remitteeName
        set(value) { remitteeName = value }
    var amount: String
        get() = remitteeAmount
        set(value) { remitteeAmount = value }
    val memo: String get() = remitMessage
    val innerTransactionId: String get() = cotraRemitteeTransactionId
    val identificationDetails: String get() = cotraRemitteePart
    /** The remittance call's processing time (beside [processingDate]), for the finish screen. */
    var processingTime: String = ""
}
