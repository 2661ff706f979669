package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * One public-money QR payment of the remit history, as the history list hands it to the payment
 * history detail screen (under "NaviParameter"). Every field is "" (amount 0) until set.
 */
class PublicMoneyResultParameter : BaseParameter() {
    var amount: Long = 0L
    var receptionNumber: String = ""
    var date: String = ""
    var time: String = ""
    var payerName: String = ""
    var payerReading: String = ""
    var payeeName: String = ""
    var payeeReading: String = ""
    var taxYear: String = ""
    var taxPeriod: String = ""
    var dateDisplay: String = ""
    var timeDisplay: String = ""
    var paymentDate: String = ""
    var paymentNumber: String = ""
    var accountId: String = ""
    var accountNumber: String = ""
    var postOfficeNumber: String = ""

    /**
     * The names the history list (app.remit.ui.RemitHistoryPaymentAdapter) fills the fields by,
     * paired by what the QR record holds: transaction date and time, bank processing number, pay
     * amount, handling office, remitter account, matter key, confirmation number, taxation and
     * subject year, supply deadline, tax group and tax item name, period name, group number,
     * supply part and period.
     */
    var title: String get() = date; set(value) { date = value }
    var summary: String get() = time; set(value) { time = value }
    var body: String get() = receptionNumber; set(value) { receptionNumber = value }
    var timestamp: Long get() = amount; set(value) { amount = value }
    var code: String get() = postOfficeNumber; set(value) { postOfficeNumber = value }
    var note: String get() = accountId; set(value) { accountId = value }
    var zone: String get() = accountNumber; set(value) { accountNumber = value }
    var tier: String get() = paymentNumber; set(value) { paymentNumber = value }
    var plan: String get() = taxYear; set(value) { taxYear = value }
    var group: String get() = dateDisplay; set(value) { dateDisplay = value }
    var step: String get() = paymentDate; set(value) { paymentDate = value }
    var phase: String get() = payeeName; set(value) { payeeName = value }
    var stage: String get() = payerName; set(value) { payerName = value }
    var periodName: String? get() = taxPeriod; set(value) { taxPeriod = value ?: "" }
    var trail: String get() = payerReading; set(value) { payerReading = value }
    var path: String get() = payeeReading; set(value) { payeeReading = value }
    var period: String? get() = timeDisplay; set(value) { timeDisplay = value ?: "" }
}
