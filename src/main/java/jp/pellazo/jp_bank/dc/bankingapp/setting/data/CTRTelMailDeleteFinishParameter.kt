package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 電話番号/メールアドレス削除完了画面Parameter: what the delete selection screen hands to the
 * delete finish screen.
 */
class CTRTelMailDeleteFinishParameter : BaseParameter() {

    /** 削除種別 (AliasType code: "1" tel, "2" mail) */
    var type: String = ""

    /** 銀行処理番号 */
    var processingNumber: String = ""

    /** 銀行処理日付 */
    var requestDate: String = ""

    /** 銀行処理時刻 */
    var requestTime: String = ""

    /** 口座ID */
    var accountNumber: String = ""

    /** 削除した電話番号/メールアドレス */
    var deleteValue: String = ""

    /** The names the delete selection screen sets the fields above by. */
    var accountId: String
        get() = accountNumber
        set(value) { accountNumber = value }
    var timeStamp: String
        get() = requestDate
        set(value) { requestDate = value }
    /** The selected row's value, which holds its alias type code. */
    var accountDisplayNumber: String
        get() = type
        set(value) { type = value }
    /** The selected row's label, which holds the alias itself. */
    var aliasType: String
        get() = deleteValue
        set(value) { deleteValue = value }
    var aliasShowType: String
        get() = requestTime
        set(value) { requestTime = value }
}
