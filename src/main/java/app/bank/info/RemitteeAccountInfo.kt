/*
 * Holds one remittee's transfer details as plain strings. Each value lives in an m-prefixed
 * constructor field, and a property with the same name minus the prefix reads and writes that
 * field directly. The body properties hold no state of their own, so both names always see the
 * same value. As a data class, its equals, hashCode, toString and copy work on the constructor
 * fields, which here make up all of its state. Every field defaults to an empty string, and none
 * can hold null.
 */
package app.bank.info

/**
 * Every parameter is a var, so an instance shared by several screens is changed in place for all
 * of them. Use copy() to take a separate snapshot.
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
) {
    /** The names the remit screens read and set these fields under. */
    var remitteeAccountId: String
        get() = mRemitteeAccountId
        set(value) { mRemitteeAccountId = value }
    /**
     * Setting remitteeAmount to "1000" stores it in mRemitteeAmount, so mRemitteeAmount, toString
     * and a later copy() all show "1000". No parsing or check is done.
     */
    var remitteeAmount: String
        get() = mRemitteeAmount
        set(value) { mRemitteeAmount = value }
    var charge: String
        get() = mCharge
        set(value) { mCharge = value }
    var transferMethodKbn: String
        get() = mTransferMethodKbn
        set(value) { mTransferMethodKbn = value }
    var remitteeAccountNameKanJi: String
        get() = mRemitteeAccountNameKanJi
        set(value) { mRemitteeAccountNameKanJi = value }
    var remitteeAccountNameCanat: String
        get() = mRemitteeAccountNameCanat
        set(value) { mRemitteeAccountNameCanat = value }
    var clientName: String
        get() = mClientName
        set(value) { mClientName = value }
    var clientNameTransfer: String
        get() = mClientNameTransfer
        set(value) { mClientNameTransfer = value }
    var remitteeRecordId: String
        get() = mRemitteeRecordId
        set(value) { mRemitteeRecordId = value }
    var bankProcessingDate: String
        get() = mBankProcessingDate
        set(value) { mBankProcessingDate = value }
    var bankProcessingTime: String
        get() = mBankProcessingTime
        set(value) { mBankProcessingTime = value }
    var remitteeBranchCodeNumber: String
        get() = mRemitteeBranchCodeNumber
        set(value) { mRemitteeBranchCodeNumber = value }
    var autoFinancingOccurrenceFlag: String
        get() = mAutoFinancingOccurrenceFlag
        set(value) { mAutoFinancingOccurrenceFlag = value }
    var autoFinancingAmount: String
        get() = mAutoFinancingAmount
        set(value) { mAutoFinancingAmount = value }
    var remittanceEntryFlag: String
        get() = mRemittanceEntryFlag
        set(value) { mRemittanceEntryFlag = value }
    var remitteeAccountNameKanJiTransfer: String
        get() = mRemitteeAccountNameKanJiTransfer
        set(value) { mRemitteeAccountNameKanJiTransfer = value }
    var remitteeAccountNameCanatTransfer: String
        get() = mRemitteeAccountNameCanatTransfer
        set(value) { mRemitteeAccountNameCanatTransfer = value }
    /**
     * Like the others, this passes straight through, so writing either name changes the one field.
     */
    var remitteeForeignExchangeActNonResidentFlag: String
        get() = mRemitteeForeignExchangeActNonResidentFlag
        set(value) { mRemitteeForeignExchangeActNonResidentFlag = value }
}
