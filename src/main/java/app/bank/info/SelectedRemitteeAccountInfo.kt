package app.bank.info

/**
 * mOuterBankRemitteeFreeTimes is the only nullable field, so callers must handle null there.
 * mClientName, mInquiryDate and mNameInquiryStatus are val and stay "" unless set at construction.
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
)
