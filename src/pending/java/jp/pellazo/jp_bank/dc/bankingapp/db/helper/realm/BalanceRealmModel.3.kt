package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm object for one balance record. Fields are private and reached only through the getters and
 * setters below. Most values, totals included, are kept as strings; depositAmountSum is the only
 * numeric field.
 */
open class BalanceRealmModel : RealmObject {

    /**
     * Realm primary key, so no two stored records can share the same accountEntryDateTime.
     */
    @PrimaryKey
    private var accountEntryDateTime: String = ""
    private var individualCorporationCode : String = ""
    private var nCode : String = ""
    private var jpbankCardUtilizationFlag : String = ""
    private var overdraftUtilizationFlag: String = ""
    private var investmentTrustUtilizationFlag : String = ""
    private var ratingAmountTotal: String = ""
    private var ratingProfitLossTotal: String = ""
    /**
     * Null until setDepositAmountSum is first called. That setter only takes a non-null Long, so
     * this class can never reset the sum to null.
     */
    private var depositAmountSum : Long? = null //預金額総合計
    private var tellNumber : String = ""
    private var overdraftDetailId : String = ""
    private var mortgageBaseDate : String = "" //住宅ローン基準日付
    private var mortgageBaseTime : String = "" //住宅ローン基準時間
    private var mortgageUtilizationFlag : String = ""
    private var investmentFlag : String = ""
    /**
     * These three fields are declared nullable but start as empty strings. Their setters only
     * accept non-null values, so this class never writes null into them.
     */
    private var investmentBaseDate : String? = "" //投信基準日付
    private var investmentPreviousAcquisitionDateTime : String? = "" // 投信前回取得日時
    private var investmentAcquisitionDateTime : String? = "" //投信取得日時
    private var outerBankRemitteeFreeTimes : String = ""
    private var ocrReadMethodStartExistence : String = "" //OCR読み取り方法起動有無

    fun getAccountEntryDateTime(): String {
        return accountEntryDateTime
    }

    fun getIndividualCorporationCode(): String {
        return individualCorporationCode
    }

    fun getNCode(): String {
        return nCode
    }

    fun getJpbankCardUtilizationFlag(): String {
        return jpbankCardUtilizationFlag
    }

    fun getOverdraftUtilizationFlag(): String {
        return overdraftUtilizationFlag
    }

    fun getInvestmentTrustUtilizationFlag(): String {
        return investmentTrustUtilizationFlag
    }

    fun getRatingAmountTotal(): String {
        return ratingAmountTotal
    }

    fun getRatingProfitLossTotal(): String {
        return ratingProfitLossTotal
    }

    /**
     * Returns null when no sum has been set, so callers must handle that case separately from a
     * zero amount.
     */
    fun getDepositAmountSum() : Long? {
        return depositAmountSum
    }
    fun getTellNumber() : String {
        return tellNumber
    }

    fun getOverdraftDetailId(): String {
        return overdraftDetailId
    }

    fun getMortgageBaseDate(): String {
        return mortgageBaseDate
    }

    fun getMortgageBaseTime(): String {
        return mortgageBaseTime
    }

    fun getMortgageUtilizationFlag(): String {
        return mortgageUtilizationFlag
    }

    fun getInvestmentFlag(): String {
        return investmentFlag
    }

    fun getInvestmentBaseDate(): String? {
        return investmentBaseDate
    }

    fun getInvestmentPreviousAcquisitionDateTime(): String? {
        return investmentPreviousAcquisitionDateTime
    }

    fun getInvestmentAcquisitionDateTime(): String? {
        return investmentAcquisitionDateTime
    }

    /**
     * 他行宛・被仕向送金フリー回数利用有無取得
     */
    fun getOuterBankRemitteeFreeTimes(): String {
        return outerBankRemitteeFreeTimes
    }

    /**
     * OCR読み取り方法起動有無
     */
    fun getOcrReadMethodStartExistence(): String {
        return ocrReadMethodStartExistence
    }

    fun setAccountEntryDateTime(accountEntryDateTime: String){
        this.accountEntryDateTime = accountEntryDateTime
    }

    fun setIndividualCorporationCode(individualCorporationCode: String) {
        this.individualCorporationCode = individualCorporationCode
    }

    fun setNCode(nCode: String) {
        this.nCode = nCode
    }

    fun setJpbankCardUtilizationFlag(jpbankCardUtilizationFlag: String) {
        this.jpbankCardUtilizationFlag = jpbankCardUtilizationFlag
    }

    fun setOverdraftUtilizationFlag(overdraftUtilizationFlag: String) {
        this.overdraftUtilizationFlag = overdraftUtilizationFlag
    }

    fun setInvestmentTrustUtilizationFlag(investmentTrustUtilizationFlag: String) {
        this.investmentTrustUtilizationFlag = investmentTrustUtilizationFlag
    }

    fun setRatingAmountTotal(ratingAmountTotal: String) {
        this.ratingAmountTotal = ratingAmountTotal
    }

    fun setRatingProfitLossTotal(ratingProfitLossTotal: String) {
        this.ratingProfitLossTotal = ratingProfitLossTotal
    }

    fun setDepositAmountSum(depositAmountSum: Long) {
        this.depositAmountSum = depositAmountSum
    }
    fun setTellNumber(tellNumber: String) {
        this.tellNumber = tellNumber
    }

    fun setOverdraftDetailId(overdraftDetailId: String) {
        this.overdraftDetailId = overdraftDetailId
    }

    fun setMortgageBaseDate(mortgageBaseDate: String) {
        this.mortgageBaseDate = mortgageBaseDate
    }

    fun setMortgageBaseTime(mortgageBaseTime: String) {
        this.mortgageBaseTime = mortgageBaseTime
    }

    fun setMortgageUtilizationFlag(mortgageUtilizationFlag: String) {
        this.mortgageUtilizationFlag = mortgageUtilizationFlag
    }

    fun setInvestmentFlag(investmentFlag: String) {
        this.investmentFlag = investmentFlag
    }

    fun setInvestmentBaseDate(investmentBaseDate: String) {
        this.investmentBaseDate = investmentBaseDate
    }

    fun setInvestmentPreviousAcquisitionDateTime(investmentPreviousAcquisitionDateTime: String) {
        this.investmentPreviousAcquisitionDateTime = investmentPreviousAcquisitionDateTime
    }

    fun setInvestmentAcquisitionDateTime(investmentAcquisitionDateTime: String) {
        this.investmentAcquisitionDateTime = investmentAcquisitionDateTime
    }

    /**
     * 他行宛・被仕向送金フリー回数利用有無セット
     */
    fun setOuterBankRemitteeFreeTimes(outerBankRemitteeFreeTimes: String?) {
        // A null argument is ignored and the stored value is kept, which stays the empty default
        // until a non-null value arrives. Callers can pass a possibly missing field without
        // clearing what is already stored.
        if(outerBankRemitteeFreeTimes != null){
            this.outerBankRemitteeFreeTimes = outerBankRemitteeFreeTimes
        }
    }

    /**
     * OCR読み取り方法起動有無セット
     */
    fun setOcrReadMethodStartExistence(ocrReadMethodStartExistence : String?){
        // Same rule as setOuterBankRemitteeFreeTimes: null leaves the previous value unchanged.
        if(ocrReadMethodStartExistence != null){
            this.ocrReadMethodStartExistence = ocrReadMethodStartExistence
        }
    }


}
