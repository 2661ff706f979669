/*
 * Holds the source account picked for a remittance, with its balance, limits, counts, names and
 * flags as strings. Each value is kept in an m-prefixed constructor field, and a property without
 * the prefix passes reads and writes straight to it. The data class's equals, hashCode, toString
 * and copy cover the constructor fields but not autoFinancingLimit, which is declared in the body.
 * So copy() resets that field to "", and two instances that differ only there are equal. Most
 * fields are non-null strings defaulting to "". mOuterBankRemitteeFreeTimes alone is nullable, and
 * three fields can be set only when an instance is built.
 */
package app.bank.info

/**
 * The three val parameters (mClientName, mInquiryDate, mNameInquiryStatus) get their values here
 * or through copy(). Every other field can be changed in place.
 */
data class SelectedRemitteeAccountInfo(
    var mAccountId: String = "",
    var mCurrentBalance: String = "",
    var mUpdateTime: String = "",
    var mRemitteeFreeTime: String = "",
    var mOuterBankRemitteeFreeTimes: String? = "",
    var mJpbankDirectUtilizationFlag: String = "",
    var mRemitteeMaximumAmount: String = "",
    var mRemitteeAccumulationAmount: String = "",
    var mAccountNameCanat: String = "",
    var mAccountNameNameKanji: String = "",
    var mTellNumber: String = "",
    val mClientName: String = "",
    val mInquiryDate: String = "",
    val mNameInquiryStatus: String = "",
    var mForeignExchangeActNonResidentFlag: String = "",
    var mOcrAccessMode: String = "",
    var mRemitteePossibleTimes: String = "",
    var mRemitteeCapableAmount: String = "",
    var mAccountTypeCode: String = "",
    var mOverdraftUtilizationFlag: String = "",
) {
    /** The names callers read (and set) the fields under. */
    var accountId: String
        get() = mAccountId
        set(value) { mAccountId = value }
    var currentBalance: String
        get() = mCurrentBalance
        set(value) { mCurrentBalance = value }
    var updateTime: String
        get() = mUpdateTime
        set(value) { mUpdateTime = value }
    var remitteeFreeTime: String
        get() = mRemitteeFreeTime
        set(value) { mRemitteeFreeTime = value }
    /**
     * Unlike its neighbours, this is nullable: it starts as "" but accepts null, so callers must
     * handle both.
     */
    var outerBankRemitteeFreeTimes: String?
        get() = mOuterBankRemitteeFreeTimes
        set(value) { mOuterBankRemitteeFreeTimes = value }
    var jpbankDirectUtilizationFlag: String
        get() = mJpbankDirectUtilizationFlag
        set(value) { mJpbankDirectUtilizationFlag = value }
    var remitteeMaximumAmount: String
        get() = mRemitteeMaximumAmount
        set(value) { mRemitteeMaximumAmount = value }
    var remitteeAccumulationAmount: String
        get() = mRemitteeAccumulationAmount
        set(value) { mRemitteeAccumulationAmount = value }
    var accountNameCanat: String
        get() = mAccountNameCanat
        set(value) { mAccountNameCanat = value }
    var accountNameNameKanji: String
        get() = mAccountNameNameKanji
        set(value) { mAccountNameNameKanji = value }
    var tellNumber: String
        get() = mTellNumber
        set(value) { mTellNumber = value }
    /**
     * These are read-only views of the val fields. To change them, build a new instance with
     * copy().
     */
    val clientName: String get() = mClientName
    val inquiryDate: String get() = mInquiryDate
    val nameInquiryStatus: String get() = mNameInquiryStatus
    var foreignExchangeActNonResidentFlag: String
        get() = mForeignExchangeActNonResidentFlag
        set(value) { mForeignExchangeActNonResidentFlag = value }
    var ocrAccessMode: String
        get() = mOcrAccessMode
        set(value) { mOcrAccessMode = value }
    var remitteePossibleTimes: String
        get() = mRemitteePossibleTimes
        set(value) { mRemitteePossibleTimes = value }
    var remitteeCapableAmount: String
        get() = mRemitteeCapableAmount
        set(value) { mRemitteeCapableAmount = value }
    var accountTypeCode: String
        get() = mAccountTypeCode
        set(value) { mAccountTypeCode = value }
    /**
     * This is the last pass-through. It adds no state, so copy() and equality see its value
     * through mOverdraftUtilizationFlag.
     */
    var overdraftUtilizationFlag: String
        get() = mOverdraftUtilizationFlag
        set(value) { mOverdraftUtilizationFlag = value }
    /** The account's auto-financing limit, shown on the value-ID confirm screen when not empty. */
    var autoFinancingLimit: String = ""
}
