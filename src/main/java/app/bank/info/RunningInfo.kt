package app.bank.info

import app.bank.info.ValueIdRemitteeAccountInfo as ActivityListBinding
import app.realm.set.PublicMoneyInfo
import app.text.format.AnalyticsEvent
import app.text.format.AuthInfoUpdateMode
import jp.pellazo.jp_bank.dc.bankingapp.runtime.AccountConfirmInfo
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo

/**
 * Only the constructor parameters take part in equals, hashCode and copy, so copy() is shallow. A
 * copy shares the same lists, map and nested objects with the source, and changing one in place
 * changes both. Fields declared val, such as mRemitTopNeedUpdate and mNameInquiryStatus, keep
 * their constructor value and can differ only in a copy. The val lists and the map cannot be
 * replaced, but their contents can still be changed. Most defaults are empty or false. The
 * exceptions are mShowFlag, which starts as "0", and mNotificationAutoTransitionFlag and
 * mAnimateBellFlag, which both start as true.
 */
data class RunningInfo(
    var mSelectedAccountId: String = "",
    var mProcessingNumber: String = "",
    var mDisplayProcessingNumber: String = "",
    var mPreviousQueryTime: Long = 0,
    var mPreviousAccountsLoanDetailTime: Long = 0,
    var mPreviousAccountsTermDepositsTime: Long = 0,
    val mRemitTopNeedUpdate: Boolean = false,
    var mRemitTopNeedGet: Boolean = false,
    var mHomeNeedUpdate: AuthInfoUpdateMode = AuthInfoUpdateMode.NONE,
    var mMortgageNeedUpdate: Boolean = false,
    var mShowFlag: String = "0",
    var mAccountInfoNumbers: Int = 0,
    var mIsAttentionMessageProcessed: Boolean = false,
    val mRemitLimitAmountInfoList: MutableList<RemitLimitAmountInfo> = mutableListOf(),
    var mAttentionAccountInfoList: MutableList<AttentionAccountInfo> = mutableListOf(),
    var mSelectedRemitteeAccountInfo: SelectedRemitteeAccountInfo = SelectedRemitteeAccountInfo(),
    var mRemitteeAccountInfo: RemitteeAccountInfo = RemitteeAccountInfo(),
    var mOtherBankRemitteeAccountInfo: OtherBankRemitteeAccountInfo = OtherBankRemitteeAccountInfo(),
    val mAddressInfoList: MutableList<AddressInfo> = mutableListOf(),
    val mNewAddressInfo: NewAddressInfo = NewAddressInfo(),
    var mMortgageInfo: MortgageInfo = MortgageInfo(),
    var mMortgageTransitionOriginalFlag: String = "",
    var mMortgageDepositInfo: MortgageDepositInfo = MortgageDepositInfo(),
    var mAccessTokenAcquiredTime: String = "",
    val mTotalDepositAmountMap: HashMap<String, Long> = hashMapOf(),
    var mAuthTransitionOriginalFlag: String = AnalyticsEvent.DEFAULT.getValue(),
    var mAccountConfirmInfo: AccountConfirmInfo = AccountConfirmInfo(),
    val mNameInquiryStatus: String = "",
    var mShowHelpDialogFlg: Boolean = false,
    var mRemitteePurposeSelect: String = "",
    var mRemitPurposeText2: String = "",
    var mLawDesignAreaText: String = "",
    var mLawFundsRuleText: String = "",
    var remitPurposeEnglishText2: String = "",
    var lawDesignAreaEnglishText: String = "",
    var lawFundsRuleEnglishText: String = "",
    val mAccountIdList: MutableList<String> = mutableListOf(),
    var mReadInfo: ReadInfo = ReadInfo(),
    var mPaymentInfo: TextRecord = TextRecord(),
    var mMPNPayeeInfo: TransferDetails = TransferDetails(),
    var mQRCodeData: String = "",
    var mPublicMoneyInfo: PublicMoneyInfo = PublicMoneyInfo(),
    var mReadingOcrDismiss: Boolean = false,
    var mValueIdRemitteeAccountInfo: ActivityListBinding = ActivityListBinding(),
    var mTelMailRemitteeAccountInfo: RemittanceState = RemittanceState(),
    var mCtrRemitteeAccountInfo: PaymentInfo = PaymentInfo(),
    var mCtrOtherBankRemitteeAccountInfo: BankTransferDraft = BankTransferDraft(),
    var mNotificationCategoryFlag: String = "",
    var mNotificationTransitionFlag: String = "",
    var mNotificationAutoTransitionFlag: Boolean = true,
    var mRegisteredFlag: Boolean = false,
    var mAnimateBellFlag: Boolean = true
) {
    /** Session settings: the remit top's payment sheet reads payEasyFlag ("1" shows the Pay-easy confirm sheet); nothing sets it yet. */
    val settings = SessionSettings()
    class SessionSettings { var payEasyFlag: String? = null }
    /** Whether a Cotora remit flow is under way; the message list clears it before opening the remit screens. */
    companion object { @JvmField var ctrRemitFlag: Boolean = false }
    /** Set once the user has signed in with a PIN, pattern or biometrics; how the account was registered. */
    var isLogin: Boolean = false
    var accessTokenAcquiredTime: String
        get() = mAccessTokenAcquiredTime
        set(value) { mAccessTokenAcquiredTime = value }
    var registerRoute: String = ""
    /** The QR code read at the ATM, as the ATM transaction screens read and clear it. */
    var qrCodeData: String
        get() = mQRCodeData
        set(value) { mQRCodeData = value }
    /** The names callers read the selected account and its processing number under. */
    var selectedAccountId: String
        get() = mSelectedAccountId
        set(value) { mSelectedAccountId = value }
    var processingNumber: String
        get() = mProcessingNumber
        set(value) { mProcessingNumber = value }
    /** The processing number under the name the deposit screens send it by (bank_processing_number). */
    val bankProcessingNumber: String get() = mProcessingNumber
    /** The processing number as shown to the user. */
    val displayProcessingNumber: String get() = mDisplayProcessingNumber
    /** Whether the mortgage (deposit) data must be fetched again. */
    var mortgageNeedUpdate: Boolean
        get() = mMortgageNeedUpdate
        set(value) { mMortgageNeedUpdate = value }
    /** Each account's remittance limits, as the remit and kotora screens refill them. */
    val remitLimitAmountInfoList: MutableList<RemitLimitAmountInfo> get() = mRemitLimitAmountInfoList
    /** Whether the OCR reading dialog was dismissed, as the scan screens read and reset it. */
    var readingOcrDismiss: Boolean
        get() = mReadingOcrDismiss
        set(value) { mReadingOcrDismiss = value }
    /** The public-money QR payment in progress, as its screens read and reset it. */
    var publicMoneyInfo: PublicMoneyInfo
        get() = mPublicMoneyInfo
        set(value) { mPublicMoneyInfo = value }
    /** The selected account as the screens read it from the auth info. */
    val accountId: String get() = mSelectedAccountId

    /** The names the small-transfer (kotora) screens read and set the remittee state under. */
    var selectedRemitteeAccountInfo: SelectedRemitteeAccountInfo
        get() = mSelectedRemitteeAccountInfo
        set(value) { mSelectedRemitteeAccountInfo = value }
    /** The selected account's remittance limits and counts, as the value-ID input screen reads them. */
    val ctrInfo: SelectedRemitteeAccountInfo get() = mSelectedRemitteeAccountInfo
    val ctrAccount: SelectedRemitteeAccountInfo get() = mSelectedRemitteeAccountInfo
    val selectedRemitteeAccount: SelectedRemitteeAccountInfo get() = mSelectedRemitteeAccountInfo

    var ctrRemitteeAccountInfo: PaymentInfo
        get() = mCtrRemitteeAccountInfo
        set(value) { mCtrRemitteeAccountInfo = value }
    var ctrOtherBankRemitteeAccountInfo: BankTransferDraft
        get() = mCtrOtherBankRemitteeAccountInfo
        set(value) { mCtrOtherBankRemitteeAccountInfo = value }
    var telMailRemitteeAccountInfo: RemittanceState
        get() = mTelMailRemitteeAccountInfo
        set(value) { mTelMailRemitteeAccountInfo = value }
    var listBinding: ActivityListBinding
        get() = mValueIdRemitteeAccountInfo
        set(value) { mValueIdRemitteeAccountInfo = value }
    /** The value-ID remittee under the other names the small-transfer screens read it by. */
    val valueIdRemitteeAccountInfo: ActivityListBinding get() = mValueIdRemitteeAccountInfo
    val activityListBinding: ActivityListBinding get() = mValueIdRemitteeAccountInfo
    val ctRemitInfo: ActivityListBinding get() = mValueIdRemitteeAccountInfo
    var accountInfoNumbers: Int
        get() = mAccountInfoNumbers
        set(value) { mAccountInfoNumbers = value }
    /** [accountInfoNumbers] under the name the small-transfer input screens read it by. */
    val accountCount: Int get() = mAccountInfoNumbers


    /** The read bill (pay-in slip) that the invoice checks and payment screens read. */
    var readInfo: ReadInfo
        get() = mReadInfo
        set(value) { mReadInfo = value }

    // The names the main activity's handlers use.
    /** Set once a deleted account's balance is gone, so the remit top gets its accounts again. */
    var hasLoggedOut: Boolean
        get() = mRemitTopNeedGet
        set(value) { mRemitTopNeedGet = value }
    var categoryType: String
        get() = mNotificationCategoryFlag
        set(value) { mNotificationCategoryFlag = value }
    var autoTransition: Boolean
        get() = mNotificationAutoTransitionFlag
        set(value) { mNotificationAutoTransitionFlag = value }
    var needUpdateHome: AuthInfoUpdateMode
        get() = mHomeNeedUpdate
        set(value) { mHomeNeedUpdate = value }
    var notificationTransitionFlag: String
        get() = mNotificationTransitionFlag
        set(value) { mNotificationTransitionFlag = value }
    var notificationAutoTransitionFlag: Boolean
        get() = mNotificationAutoTransitionFlag
        set(value) { mNotificationAutoTransitionFlag = value }
    var registeredFlag: Boolean
        get() = mRegisteredFlag
        set(value) { mRegisteredFlag = value }
    /** [registeredFlag] under the names the PIN, pattern and biometric sign-ins set it by. */
    var authenticated: Boolean
        get() = mRegisteredFlag
        set(value) { mRegisteredFlag = value }
    var wasAuthWithBio: Boolean
        get() = mRegisteredFlag
        set(value) { mRegisteredFlag = value }
    /** The sign-in screens' name for [mAuthTransitionOriginalFlag]. */
    var authTransitionOriginalFlag: String
        get() = mAuthTransitionOriginalFlag
        set(value) { mAuthTransitionOriginalFlag = value }
    /** The address input screen's name for [mAddressInfoList]. */
    val addressInfoList: MutableList<AddressInfo> get() = mAddressInfoList
    var isAttentionMessageProcessed: Boolean
        get() = mIsAttentionMessageProcessed
        set(value) { mIsAttentionMessageProcessed = value }
    var attentionAccountInfoList: MutableList<AttentionAccountInfo>
        get() = mAttentionAccountInfoList
        set(value) { mAttentionAccountInfoList = value }
    var showFlag: String
        get() = mShowFlag
        set(value) { mShowFlag = value }
    var animateBellFlag: Boolean
        get() = mAnimateBellFlag
        set(value) { mAnimateBellFlag = value }
    var homeNeedUpdate: AuthInfoUpdateMode
        get() = mHomeNeedUpdate
        set(value) { mHomeNeedUpdate = value }
    /** When the accounts were last read (ms); 0 makes the next screen read them again. */
    var cachedAt: Long
        get() = mPreviousQueryTime
        set(value) { mPreviousQueryTime = value }

    // The asset management screen's names: when the accounts, loans and mortgage deposits were last
    // read (ms), whether the mortgage deposits must be read again, and how many accounts there are.
    var transactionUpdatedAt: Long
        get() = mPreviousQueryTime
        set(value) { mPreviousQueryTime = value }
    var loanUpdatedAt: Long
        get() = mPreviousAccountsLoanDetailTime
        set(value) { mPreviousAccountsLoanDetailTime = value }
    var mortgageUpdatedAt: Long
        get() = mPreviousAccountsTermDepositsTime
        set(value) { mPreviousAccountsTermDepositsTime = value }
    var needsUpdateMortgageAccountInfo: Boolean
        get() = mMortgageNeedUpdate
        set(value) { mMortgageNeedUpdate = value }
    var accountInfoCount: Int
        get() = mAccountInfoNumbers
        set(value) { mAccountInfoNumbers = value }

    // The names the remit screens and the handling-result guidance read and reset the session under.
    var remittanceState: RemittanceState
        get() = mTelMailRemitteeAccountInfo
        set(value) { mTelMailRemitteeAccountInfo = value }
    var transferDetails: TransferDetails
        get() = mMPNPayeeInfo
        set(value) { mMPNPayeeInfo = value }
    /** The selected source account under the name the amount input screen reads it by. */
    val selectedRemitteeInfo: SelectedRemitteeAccountInfo get() = mSelectedRemitteeAccountInfo
    /** The other-bank transfer being entered, under the name the branch search reads it. */
    val otherBank: BankTransferDraft get() = mCtrOtherBankRemitteeAccountInfo
    var bankTransferDraft: BankTransferDraft
        get() = mCtrOtherBankRemitteeAccountInfo
        set(value) { mCtrOtherBankRemitteeAccountInfo = value }
    var remitteeAccountInfo: RemitteeAccountInfo
        get() = mRemitteeAccountInfo
        set(value) { mRemitteeAccountInfo = value }
    var otherBankRemitteeAccountInfo: OtherBankRemitteeAccountInfo
        get() = mOtherBankRemitteeAccountInfo
        set(value) { mOtherBankRemitteeAccountInfo = value }
    var paymentInfo: TextRecord
        get() = mPaymentInfo
        set(value) { mPaymentInfo = value }
    var textRecord: TextRecord
        get() = mPaymentInfo
        set(value) { mPaymentInfo = value }

    // The names the shared screen observers read the session under.
    var mortgageTransitionOriginalFlag: String
        get() = mMortgageTransitionOriginalFlag
        set(value) { mMortgageTransitionOriginalFlag = value }
    var mortgageDepositInfo: MortgageDepositInfo
        get() = mMortgageDepositInfo
        set(value) { mMortgageDepositInfo = value }
    var mpnPayeeInfo: TransferDetails
        get() = mMPNPayeeInfo
        set(value) { mMPNPayeeInfo = value }
    /** The payee info again, as the MPN payment's answer is stored into it for the reception screen. */
    val orderInfo: TransferDetails get() = mMPNPayeeInfo
    var mortgageInfo: MortgageInfo
        get() = mMortgageInfo
        set(value) { mMortgageInfo = value }

    // The remit top screen's names: when the accounts were last read (ms) and the account ids.
    var previousQueryTime: Long
        get() = mPreviousQueryTime
        set(value) { mPreviousQueryTime = value }
    val accountIdList: MutableList<String> get() = mAccountIdList
}
