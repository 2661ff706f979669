package jp.pellazo.jp_bank.dc.bankingapp.cylazo.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * ATM取引開始画面・開始完了画面へ渡すパラメータ。
 * The menu sets the transaction type ("1" start, "2" postpone); the start screen adds the bank's
 * processing number, date and time and the authentication window from the start response. The
 * finish screen reads the same values under its own names (processingNumber, date, time, flag,
 * fromDate/fromTime, toDate/toTime, validMinutes).
 */
class TransactionStartParameter : BaseParameter() {
    /** 取引種別 ("1": 開始, "2": 延長) */
    @JvmField
    var transactionType: String = ""
    var bankProcessingDate: String = ""
    var bankProcessingTime: String = ""
    var bankProcessingNumber: String = ""
    var authenticationStartDate: String = ""
    var authenticationStartTime: String = ""
    var authenticationEndDate: String = ""
    var authenticationEndTime: String = ""
    var authenticationExpiresIn: String = ""

    var transactionFlag: String
        get() = transactionType
        set(value) { transactionType = value }
    val flag: String get() = transactionType
    val processingNumber: String get() = bankProcessingNumber
    val date: String get() = bankProcessingDate
    val time: String get() = bankProcessingTime
    val fromDate: String get() = authenticationStartDate
    val fromTime: String get() = authenticationStartTime
    val toDate: String get() = authenticationEndDate
    val toTime: String get() = authenticationEndTime
    val validMinutes: String get() = authenticationExpiresIn
}
