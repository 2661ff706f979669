package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The paperless transfer (払込) being entered or shown, passed as "NaviParameter". Unset fields
 * read as "".
 *
 * The payee goes to the payment inquiry as payee_account_id_branch, payee_number, payee_second_cd,
 * pay_money_amount and subscriber_name (bankCode, accountType, branchCode, accountNumberDigits and
 * accountNumber); the payer's change screen holds the payer as recipient, amount, message, note and
 * fee (postalCode, address, memo, phone and name), and the inquiry's answer as charge,
 * feeExemptionAccountFlag, doubleRemitteeOccurrenceFlag and paperlessFlag (kana, reference, remark
 * and date), as the history detail reads them.
 */
class TPPPaperlessTransferFromParameter : BaseParameter() {
    var payeeAccountIdBranch: String
        get() = bankCode
        set(value) { bankCode = value }
    var payeeNumber: String
        get() = accountType
        set(value) { accountType = value }
    var payeeSecondCd: String
        get() = branchCode
        set(value) { branchCode = value }
    var payMoneyAmount: String
        get() = accountNumberDigits
        set(value) { accountNumberDigits = value }
    var subscriberName: String
        get() = accountNumber
        set(value) { accountNumber = value }

    var charge: String
        get() = kana
        set(value) { kana = value }
    var feeExemptionAccountFlag: String
        get() = reference
        set(value) { reference = value }
    var doubleRemitteeOccurrenceFlag: String
        get() = remark
        set(value) { remark = value }
    var paperlessFlag: String
        get() = date
        set(value) { date = value }

    // The payee account as the transfer-to screens fill it in.
    @JvmField var bankCode: String = ""
    @JvmField var branchCode: String = ""
    @JvmField var accountType: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var accountNumberDigits: String = ""
    @JvmField var option: String? = null
    @JvmField var name: String = ""
    @JvmField var kana: String = ""
    @JvmField var postalCode: String = ""
    @JvmField var phone: String = ""
    @JvmField var address: String = ""
    @JvmField var memo: String = ""
    @JvmField var reference: String = ""
    @JvmField var remark: String = ""
    @JvmField var date: String = ""

    // A past transfer as the history detail shows it.
    @JvmField var paymentDate: String = ""
    @JvmField var paymentAmount: String = ""
    @JvmField var paymentStatus: String = ""
    @JvmField var payeeBank: String = ""
    @JvmField var payeeBranch: String = ""
    @JvmField var payeeName: String = ""
    @JvmField var payeeAccount: String = ""
    @JvmField var transferCurrency: String = ""
    @JvmField var exchangeRate: String = ""
    @JvmField var receivedDate: String = ""
    @JvmField var receivedTime: String = ""
    @JvmField var sequenceNumber: String = ""
    @JvmField var processingNumber: String = ""
    @JvmField var statusDetail: String = ""
    /** Whether the history detail opens with its detail section shown. */
    @JvmField var detailVisible: Boolean = false

    /** The payer's change screen's names for the payer's five fields. */
    var recipient: String
        get() = postalCode
        set(value) { postalCode = value }
    var amount: String
        get() = address
        set(value) { address = value }
    var message: String
        get() = memo
        set(value) { memo = value }
    var note: String
        get() = phone
        set(value) { phone = value }
    var fee: String
        get() = name
        set(value) { name = value }
}
