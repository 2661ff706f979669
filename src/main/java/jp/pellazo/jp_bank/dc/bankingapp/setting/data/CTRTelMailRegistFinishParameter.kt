package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 電話番号/メールアドレス登録完了画面Parameter: what the one-time password (mail) and personal
 * confirmation code (tel) input screens hand to the registration finish screen.
 */
class CTRTelMailRegistFinishParameter : BaseParameter() {

    /** 登録種別 (AliasType code: "1" tel, "2" mail) */
    var aliasType: String = ""

    /** 銀行処理番号 */
    var processingNumber: String = ""

    /** 銀行処理日付 (read with [timestampFormat] by DateUtils.formatDateTime as date and time) */
    var timestamp: String = ""

    /** 銀行処理時刻 */
    var timestampFormat: String = ""

    /** 口座ID */
    var accountId: String = ""

    /** 登録した電話番号/メールアドレス */
    var aliasCustomName: String = ""

    /** CoTra alias entry transaction id */
    var transactionId: String = ""

    /** 入力した確認コード */
    var confirmCode: String = ""

    /** [confirmCode] under the name the personal confirmation code screen sets it by. */
    var inputCode: String
        get() = confirmCode
        set(value) { confirmCode = value }
}
