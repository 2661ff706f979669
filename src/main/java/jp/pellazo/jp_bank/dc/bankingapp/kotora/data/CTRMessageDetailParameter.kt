package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * One received-payment message, handed from the message list to the message detail screen. The
 * list fills it from the receipt transaction (CTRHistoryReceiptListBuilder): body is the
 * remitter's name, reference the amount, note the message, title and date the bank processing
 * date and time, subject the processing number. Every field is a String that defaults to "".
 */
class CTRMessageDetailParameter : BaseParameter() {
    var body = ""
    var reference = ""
    var note = ""
    var title = ""
    var date = ""
    var subject = ""

    /** The same values under the names the detail screen reads them by. */
    val receptionNumber: String get() = subject
    val receptionDate: String get() = title
    val receptionTime: String get() = date
    val category: String get() = body
    val messageContent: String get() = note
    val weekendShow: String get() = reference
}
