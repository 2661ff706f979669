/*
 * Describes one term deposit held as collateral. Certificate, dates, product, rate and maturity
 * handling are strings, the amounts are Long, and tax and automatic-loan status are Booleans. Five
 * fields are nullable (originalDepositDate, originalDepositAmount, handlingOfInterimInterest,
 * depositPeriodName, newFlatRatePart), yet each defaults to a non-null value, so null appears only
 * when a caller sets it. Dates and the rate are plain strings, so no format is checked here.
 */
package app.bank.info

// 担保定期預金情報
data class MortgageInfo(
    var certificateNumber: String = "", // 証書番号
    var depositDate: String = "", // 預入日
    var originalDepositDate: String? = "", // 当初預入日
    var productName: String = "", // 商品名
    var hasTax: Boolean = false, // 課税有無
    var interestRate: String = "", // 金利
    var depositAmount: Long = 0, // 預入金額
    var originalDepositAmount: Long? = 0L, // 当初預入金額
    var handlingAtMaturity: String = "", // 満期時取扱区分
    var handlingOfInterimInterest: String? = "", // 中間利息取扱区分
    var automaticLoan: Boolean = false, // 自動貸付
    var maturityDate: String = "", // 満期日
    var ledgerSavingsTypePart: String = "", // 元帳貯金種類区分
    var ledgerMaturityTimeHandlingCode: String = "", // 元帳満期時取扱コード
    var intermediateInterestPayUnpaid: String = "", // 中間利息支払・未払
    var firstDepositInformationFlagExistence: String = "", // 初回預入情報フラグ有無
    var newAccountPart: String = "", // 新規口座区分
    var depositPeriodName: String? = "", // 預入期間名
    var newFlatRatePart: String? = "" // 新定率区分
) {
    /**
     * Lists all nineteen fields in declaration order, and nullable ones print as null. For
     * example, depositAmount = 100000 with originalDepositAmount = null gives
     * mDepositAmount=100000 and null for the original amount.
     */
    override fun toString(): String =
        "MortgageInfo(mCertificateNumber=$certificateNumber, mDepositDate=$depositDate" +
            ", mOriginalDepositDate=$originalDepositDate, mProductName=$productName, mHasTax=$hasTax" +
            ", mInterestRate=$interestRate, mDepositAmount=$depositAmount" +
            ", mOriginalDespositAmount=$originalDepositAmount, mHandlingAtMaturity=$handlingAtMaturity" +
            ", mHandlingOfInterimInterest=$handlingOfInterimInterest, mAutomaticLoan=$automaticLoan" +
            ", mMaturityDate=$maturityDate, mLedgerSavingsTypePart=$ledgerSavingsTypePart" +
            ", mLedgerMaturityTimeHandlingCode=$ledgerMaturityTimeHandlingCode" +
            ", mIntermediateInterestPayUnpaid=$intermediateInterestPayUnpaid" +
            ", mFirstDepositInformationFlagExistence=$firstDepositInformationFlagExistence" +
            ", mNewAccountPart=$newAccountPart, mDepositPeriodName=$depositPeriodName" +
            ", mNewFlatRatePart=$newFlatRatePart)"
}
