package app.bank.info

/**
 * Every field is a String that defaults to "", so a fresh instance holds empty text rather than
 * null. Amounts, flags, dates and times are all kept as strings.
 */
data class RemitteeAccountInfo(
    var mRemitteeAccountId: String = "",
    var mRemitteeAmount: String = "",
    var mCharge: String = "",
    var mTransferMethodKbn: String = "",
    var mRemitteeAccountNameKanJi: String = "",
    var mRemitteeAccountNameCanat: String = "",
    var mClientName: String = "",
    var mClientNameTransfer: String = "",
    var mRemitteeRecordId: String = "",
    var mBankProcessingDate: String = "",
    var mBankProcessingTime: String = "",
    var mRemitteeBranchCodeNumber: String = "",
    var mAutoFinancingOccurrenceFlag: String = "",
    var mAutoFinancingAmount: String = "",
    var mRemittanceEntryFlag: String = "",
    var mRemitteeAccountNameKanJiTransfer: String = "",
    var mRemitteeAccountNameCanatTransfer: String = "",
    var mRemitteeForeignExchangeActNonResidentFlag: String = "",
)
