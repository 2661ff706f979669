package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The paperless transfer (払込) being entered or shown, passed as "NaviParameter". Unset fields
 * read as "".
 *
 * The five inputs of the payment-from screens go to the payment inquiry as payee_account_id_branch,
 * payee_number, payee_second_cd, pay_money_amount and subscriber_name; the input screens hold them
 * as recipient, amount, message, note and fee (in that order), and the inquiry's answer as charge,
 * feeExemptionAccountFlag, doubleRemitteeOccurrenceFlag and paperlessFlag.
 */
class TPPPaperlessTransferFromParameter : BaseParameter() {
    @JvmField var payeeAccountIdBranch: String = ""
    @JvmField var payeeNumber: String = ""
    @JvmField var payeeSecondCd: String = ""
    @JvmField var payMoneyAmount: String = ""
    @JvmField var subscriberName: String = ""

    @JvmField var charge: String = ""
    @JvmField var feeExemptionAccountFlag: String = ""
    @JvmField var doubleRemitteeOccurrenceFlag: String = ""
    @JvmField var paperlessFlag: String = ""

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

    /** The input screens' names for the five inquiry fields. */
    var recipient: String
        get() = payeeAccountIdBranch
        set(value) { payeeAccountIdBranch = value }
    var amount: String
        get() = payeeNumber
        set(value) { payeeNumber = value }
    var message: String
        get() = payeeSecondCd
        set(value) { payeeSecondCd = value }
    var note: String
        get() = payMoneyAmount
        set(value) { payMoneyAmount = value }
    var fee: String
        get() = subscriberName
        set(value) { subscriberName = value }
}
