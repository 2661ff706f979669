package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

// Balance data persisted in Realm. Once the object is managed, the property accessors
// read and write the stored object instead of the local fields.
open class BalanceRealmModel : RealmObject {

    //口座ID
    var accountId: String? = ""

    var jpbankDirectNumber: String? = ""

    /**
     * Totals are stored as nullable strings, so callers must parse them and handle null or empty
     * text before doing any arithmetic.
     */
    var ratingAmountTotal: String? = ""

    /**
     * Non-nullable, unlike the name fields; a new object holds an empty string here until a value
     * is set.
     */
    var jpbankDirectPlusUtilizationFlag: String = ""

    var accountName: String? = ""

    var ratingProfitLossTotal: String? = ""

    //累計送金額
    var remitteeAccumulationAmount: Long = -1

    var jpbankDirectUtilizationFlag: String = ""

    var accountNameCanat: String? = ""

    //住宅ローン基準日
    var mortgageBaseDate: String = ""

    //無料送金回数
    var remitteeFreeTime: Long = -1

    //住宅ローン基準時刻
    var mortgageBaseTime: String = ""

    //口座名称(氏名/漢字)
    var accountNameNameKanji: String? = ""

    //累計送金可能額
    var remitteeMaximumAmount: Long = -1

    //住宅ローンご利用状態フラグ
    var mortgageUtilizationFlag: String = ""

    //口座番号
    var accountNumber: String? = ""

    var residenceStatusAlertPart: String? = ""

}
