package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * One entry of the small-transfer history, handed to the history detail screen. Every field is a
 * String that defaults to "".
 */
class CTRHistoryDetailParameter : BaseParameter() {
    var receptionNumber = ""
    var receptionDate = ""
    var receptionTime = ""
    var signType = ""
    var signValue = ""
    var accountId = ""
    var accountNumber = ""
    var amount = ""
    var memo = ""
    var bankCode = ""
    var bankKind = ""
    var bankName = ""
    var otherBankName = ""
    var branchCode = ""
    var branchNo = ""
    var branchName = ""
    var operatorCode = ""
    var operatorName = ""
    var yesNoFlag = ""

    /** The reception date under the name the register request sends it as (handling date). */
    var handlingDate: String
        get() = receptionDate
        set(value) { receptionDate = value }

    /** The reception number under the name the register request sends it as. */
    var remitteeBankProcessingNumber: String
        get() = receptionNumber
        set(value) { receptionNumber = value }
}
