package app.bank.info

/**
 * A transfer to another bank being entered through the remittance service (RunningInfo
 * .mCtrOtherBankRemitteeAccountInfo). Every field is a String that defaults to "".
 */
data class BankTransferDraft(
    var processingNumber: String = "",
    var clientName: String = "",
    var operatorType: String = "",
    var remitteeBankCode: String = "",
    var remitteeBranchCode: String = "",
    var accountTypeLabel: String = "",
    var remitteeAccountNumber: String = "",
    var remitteeName: String = "",
    var remitteeAmount: String = "",
    var remarks: String = "",
    var remitteeSpecificItem: String = "",
    var cotraRemitteePart: String = "",
    var cotraRemitteeMethodPart: String = "",
    var cotraRemitteeTransactionId: String = "",
    var bankAdditionalCode: String = "",
    var remitteeBranchName: String = ""
) {
    /** The branch name under the name the branch search pre-fills its keyword from. */
    val siritoriName: String get() = remitteeBranchName
    /** The names the confirm screen reads the transaction id and part under. */
    var remitteeTransactionId: String
        get() = cotraRemitteeTransactionId
        set(value) { cotraRemitteeTransactionId = value }
    var remitteePart: String
        get() = cotraRemitteePart
        set(value) { cotraRemitteePart = value }
    var bankCode: String
        get() = remitteeBankCode
        set(value) { remitteeBankCode = value }
    /** What the remittance call answered (kept for the finish screen): processing date and time,
     *  whether auto financing occurred and its amount. */
    var processingDate: String = ""
    var processingTime: String = ""
    var autoFinancingOccurExistFlag: String = ""
    var autoFinancingAmount: String = ""
}
