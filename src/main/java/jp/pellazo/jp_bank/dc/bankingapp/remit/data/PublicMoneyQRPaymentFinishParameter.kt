package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * What the public-money payment confirm screen hands the finish screen ("NaviParameter"): the
 * reception date and time, the paid amount, auto financing (flag and amount), the payee (group
 * name and number), tax item (name and number), tax years, period (name and value), payment
 * deadline, payment and confirmation (auth) numbers and the post office number.
 */
class PublicMoneyQRPaymentFinishParameter : BaseParameter() {
    var receptionDate = ""
    var receptionTime = ""
    var receptionAmount = ""
    var autoFinancingFlag = ""
    var autoFinancingAmount = ""
    var destinationName = ""
    var destinationNumber = ""
    var taxItemName = ""
    var taxItemNumber = ""
    var taxYearFrom = ""
    var taxYearTo = ""
    var periodName = ""
    var periodValue = ""
    var paymentDeadline = ""
    var paymentNumber = ""
    var authNumber = ""
    var postOfficeNumber = ""
}
