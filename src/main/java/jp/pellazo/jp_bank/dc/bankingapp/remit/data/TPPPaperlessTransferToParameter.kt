package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The paperless transfer's payee (払込先), passed as "NaviParameter" to the transfer-to screens and
 * on to the transfer-from screen. Unset fields read as "".
 *
 * The payment inquiry sends the payee as payee_account_id_branch, payee_second_cd, payee_number,
 * pay_money_amount and subscriber_name; the transfer-to screen and the history list hold them as
 * accountSymbol, accountCode, accountNumber, amount and accountName (payee), and the change screen
 * reads them under the inquiry's names. isSaved (isPayeeFixed) marks a payee taken from the
 * history, whose account is not edited.
 */
class TPPPaperlessTransferToParameter : BaseParameter() {
    @JvmField var accountSymbol: String = ""
    @JvmField var accountCode: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var accountName: String = ""
    @JvmField var amount: String = ""
    @JvmField var isSaved: Boolean = false
    @JvmField var displayName: String = ""

    // The payee's bank account and the history transfer it was taken from, as the other screens
    // fill them in.
    @JvmField var bankCode: String = ""
    @JvmField var branchCode: String = ""
    @JvmField var accountType: String = ""
    @JvmField var accountNumberDigits: String = ""
    @JvmField var option: String? = null
    @JvmField var paymentDate: String = ""
    @JvmField var paymentAmount: String = ""
    @JvmField var paymentStatus: String = ""
    @JvmField var payeeBank: String = ""
    @JvmField var payeeName: String = ""
    @JvmField var toChangeFlag: Boolean = false

    /** The inquiry's names for the payee fields above. */
    var payeeAccountIdBranch: String
        get() = accountSymbol
        set(value) { accountSymbol = value }
    var payeeSecondCd: String
        get() = accountCode
        set(value) { accountCode = value }
    var payeeNumber: String
        get() = accountNumber
        set(value) { accountNumber = value }
    var payMoneyAmount: String
        get() = amount
        set(value) { amount = value }
    var subscriberName: String
        get() = accountName
        set(value) { accountName = value }
    var payee: String
        get() = accountName
        set(value) { accountName = value }
    val isPayeeFixed: Boolean get() = isSaved
}
