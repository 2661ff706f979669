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

    /**
     * [aliasCustomName] under the name the input screens hand it on by (their parameter's
     * transactionId holds the alias, as the tel/mail select screen put it there).
     */
    var transactionId: String
        get() = aliasCustomName
        set(value) { aliasCustomName = value }

    /**
     * [accountId] under the name the one-time password screen hands it on by (its parameter's
     * confirmCode holds the account id, the one it registers the alias for).
     */
    var confirmCode: String
        get() = accountId
        set(value) { accountId = value }

    /** [accountId] under the name the personal confirmation code screen hands it on by. */
    var inputCode: String
        get() = accountId
        set(value) { accountId = value }
}
