package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

// 残高
open class BalanceRealmModel : RealmObject {

    // 現在残高
    var currentBalance: Long = 0

    // 預入金額合計
    var depositAmountSum: Long? = null

    // 通帳有無
    var hasPassbook: Boolean = false

    // ＪＰ銀行ダイレクト利用フラグ
    var jpbankDirectUtilizationFlag = ""

    // ＪＰ銀行ダイレクトプラス利用フラグ
    var jpbankDirectPlusUtilizationFlag: String? = ""

    // 有税フラグ
    var hasTaxFlag = ""

    // ＪＰ銀行カード利用フラグ
    var jpbankCardUtilizationFlag = ""

    // 投資信託利用フラグ
    var investmentTrustUtilizationFlag = ""

    /**
     * Inferred as non-null String, so an unset flag reads as an empty string, never null, unlike
     * jpbankDirectPlusUtilizationFlag.
     */
    var fidoBiometricUtilizationFlag = "" // FIDO生体認証利用フラグ

    // 投資信託前回取得日時
    var investmentPreviousAcquisitionDateTime: String? = ""

    // ＪＰ銀行ダイレクト番号
    var jpbankDirectNumber: String = ""

    /**
     * Also non-null with an empty default, so readers should test for empty rather than null.
     */
    var forcedTransitionAlertPart = ""

    // 外為法非居住者フラグ
    var foreignExchangeActNonResidentFlag = ""
}
