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

    // The names the history list writes these values under, taken from the list item it copies:
    // each list item field is filled from the history response as noted.
    /** The reception (bank processing) number. */
    var receiptNumber: String by this::receptionNumber
    /** bank_processing_date. */
    var remitAmount: String by this::receptionDate
    /** bank_processing_time. */
    var remitFee: String by this::receptionTime
    /** cotra_remittee_part, the kind of remittee. */
    var recipientBranch: String by this::signType
    /** The remittee's mail address or telephone number. */
    var recipientBank: String by this::signValue
    /** remittee_account_id. */
    var referenceNumber: String by this::accountId
    /** remittee_account_number. */
    var requestDate: String by this::accountNumber
    /** remittee_amount. */
    var senderName: String by this::amount
    /** remittee_message. */
    var remitStatus: String by this::memo
    /** remittee_account_type_part (kind of the other bank's account). */
    var cancelDate: String by this::bankKind
    /** remittee_bank_name_kanji (the other bank's name). */
    var remitMessage: String by this::otherBankName
    /** remittee_branch_name_kanji. */
    var completionDate: String by this::branchName
    /** remittee_value_provider_service_name. */
    var remitNote: String by this::operatorName
    /** remittee_value_id. */
    var statusText: String by this::operatorCode
    /** remittance_entry_flag: whether the remittee is registered (YesNoFlag). */
    var correspondentBank: String by this::yesNoFlag

    // Passed on by the history list but not shown on the detail screen: the list's name filter
    // and the two notes.
    var remitPurpose = ""
    var transferNumber = ""
    var paymentMethod = ""
    var recipientName = ""
}

