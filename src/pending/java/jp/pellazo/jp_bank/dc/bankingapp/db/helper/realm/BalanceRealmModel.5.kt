package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

/**
 * Realm-persisted balance record. Realm needs the no-argument constructor, so every field has a
 * default.
 */
open class BalanceRealmModel() : RealmObject {

    open var withDrawable: Long = 0

    /** 口座番号 */
    open var accountId: String = ""

    /** 口座名称 */
    open var accountName: String = ""

    /** 口座評価基準日付 */
    open var baseDate: String = ""

    /** 口座評価基準時刻 */
    open var baseTime: String = ""

    /** 口座開設日時 */
    open var accountEntryDateTime: String? = ""

    /**
     * Starts at -1, like the two remittance amounts below, so an unset value differs from zero.
     */
    open var remitteeFreeTime: Long = -1

    /** 送金累計金額 */
    open var remitteeAccumulationAmount: Long = -1

    /** 送金限度額 */
    open var remitteeMaximumAmount: Long = -1

    open var accountNameCanat: String? = ""

    /** 生年月日判定フラグ */
    open var birthDateDoubtFlag: String = ""

    /** 評価益・評価損金額 */
    open var ratingProfitLossTotal: String? = ""

    /** 口座認証日時 */
    open var authenticationEndTime: String = ""
}
