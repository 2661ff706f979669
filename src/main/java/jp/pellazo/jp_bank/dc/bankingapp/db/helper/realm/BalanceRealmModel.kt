@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Realm model of an account's balance record (残高). The accessors read from or write to the
// underlying Realm object when one is attached and otherwise use the plain stored values; they are
// written out here and in RealmModelSupport, in place of the Realm compiler plugin.
open class BalanceRealmModel : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Every property has a default, so Realm can build the object with no arguments. Renaming,
     * retyping or removing a property changes the stored schema, which Realm rejects on an
     * existing file unless a migration or schema bump handles it.
     */
    var accountId: String by realmField("") // 口座ID
    var accountName: String by realmField("") // 口座名称
    var branchName: String by realmField("")
    var branchCode: String by realmField("")
    var accountTypeCode: String by realmField("")
    var accountType: String by realmField("")
    var accountNumber: String by realmField("") // 口座番号
    var currencyCode: String by realmField("")
    var hasPassbook: Boolean by realmField(false) // 通帳有無
    var baseDate: String by realmField("") // 口座評価基準日付
    var baseTime: String by realmField("") // 口座評価基準時刻
    var currentBalance: Long by realmField(0L) // 現在残高
    var transferBalance: Long by realmField(0L) // 振込可能金額
    var withDrawable: Long by realmField(0L) // 出金可能額
    var jpbankDirectUtilizationFlag: String by realmField("") // ＪＰ銀行ダイレクト利用フラグ
    var jpbankDirectPlusUtilizationFlag: String by realmField("") // ＪＰ銀行ダイレクトプラス利用フラグ
    var hasTaxFlag: String by realmField("") // 有税フラグ
    var jpbankCardUtilizationFlag: String by realmField("") // ＪＰ銀行カード利用フラグ
    var investmentTrustUtilizationFlag: String by realmField("") // 投資信託利用フラグ
    var accountEntryDateTime: String by realmField("") // 口座開設日時
    var mortgageUtilizationFlag: String by realmField("") // 住宅ローンご利用状態フラグ
    var fidoBiometricUtilizationFlag: String by realmField("") // FIDO生体認証利用フラグ
    /**
     * These three default to -1 rather than 0, so an object whose values were never assigned reads
     * -1, not zero.
     */
    var remitteeFreeTime: Long by realmField(-1L) // 無料送金回数
    var remitteeAccumulationAmount: Long by realmField(-1L) // 累計送金額
    var remitteeMaximumAmount: Long by realmField(-1L) // 累計送金可能額
    var individualCorporationCode: String by realmField("")
    var accountNameCanat: String by realmField("")
    var overdraftUtilizationFlag: String by realmField("")
    var overdraftDetailId: String by realmField("")
    var transactionId: String by realmField("")
    var cmfDebtRetentionFlag: String by realmField("")
    var specificAccountUtilizationFlag: String by realmField("")
    var tradeSuspensionJcFlag: String by realmField("")
    var nCode: String by realmField("")
    var addressChangeFlag: String by realmField("")
    var birthDateDoubtFlag: String by realmField("") // 生年月日判定フラグ
    var accountNameNameKanji: String? by realmField("") // 口座名称(氏名/漢字)
    var outerBankRemitteeFreeTimes: String? by realmField("") // 他行宛・被仕向送金フリー回数利用有無
    var jpbankDirectNumber: String? by realmField("") // ＪＰ銀行ダイレクト番号
    var residenceStatusAlertPart: String by realmField("")
    var forcedTransitionAlertPart: String by realmField("")
    var investmentFlag: String by realmField("")
    /**
     * Totals are stored as strings, so callers must parse them and handle empty text before doing
     * any arithmetic.
     */
    var ratingAmountTotal: String? by realmField("")
    /**
     * Nullable but defaulting to "", so a fresh object holds "" and null appears only once
     * assigned.
     */
    var ratingProfitLossTotal: String? by realmField("") // 評価益・評価損金額
    var investmentBaseDate: String? by realmField("") // 投信基準日付
    var investmentPreviousAcquisitionDateTime: String? by realmField("") // 投資信託前回取得日時
    var investmentAcquisitionDateTime: String? by realmField("") // 投信取得日時
    var tellNumber: String? by realmField("")
    /**
     * Defaults to null, unlike the Long balances above, so an unassigned sum stays distinct from
     * zero.
     */
    var depositAmountSum: Long? by realmField(null) // 預入金額合計
    var mortgageBaseDate: String by realmField("") // 住宅ローン基準日付
    var mortgageBaseTime: String by realmField("") // 住宅ローン基準時間
    var foreignExchangeActNonResidentFlag: String by realmField("") // 外為法非居住者フラグ
    var atmBiometricUtilizationStatus: String by realmField("")
    var authenticationEndDate: String? by realmField("")
    var authenticationEndTime: String? by realmField("") // 口座認証日時
    var ocrReadMethodStartExistence: String by realmField("") // OCR読み取り方法起動有無
    var cotraUtilizationPropriety: String by realmField("")
    var cotraEntryStatus: String by realmField("")
    var cotraAliasEntryExistence: String by realmField("")
    var cotraRemitteeCapableTimes: String by realmField("")
    var cotraRemitteeCapableAmount: String by realmField("")
    var cotraUtilizationProprietyChangeShowFlag: Boolean by realmField(false)

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmObjectCompanion by RealmModelCompanion(BalanceRealmModel::class, { BalanceRealmModel() })
}
