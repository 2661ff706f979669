package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The regular payment being changed, passed as "NaviParameter" from the total confirm screen to
 * the amount-change and account-number-change screens. Unset fields read as "".
 *
 * The payee's account is its branch symbol (payee_account_id_branch), number (payee_number) and
 * second code (payee_second_cd); the confirm screen writes them as payeeName, payeeAccountNumber
 * (and accountNumber) and payeeBranchNumber, the account-number screen reads them as
 * payeeAccountIdBranch, accountName and branch. The memo the confirm screen hands on is the
 * commercial data the change screens send.
 */
class TPIPaymentChangeParameter : BaseParameter() {
    @JvmField var payeeAccountIdBranch: String = ""
    @JvmField var payeeNumber: String = ""
    @JvmField var payeeSecondCd: String = ""
    @JvmField var amount: String = ""
    @JvmField var commercialData: String = ""

    /** The writers' and readers' other names for the payee fields. */
    var payeeBranchNumber: String
        get() = payeeSecondCd
        set(value) { payeeSecondCd = value }
    var payeeName: String
        get() = payeeAccountIdBranch
        set(value) { payeeAccountIdBranch = value }
    var payeeAccountNumber: String
        get() = payeeNumber
        set(value) { payeeNumber = value }
    /** The payee's symbol, number, second code and the commercial data as the amount-change screen
     *  hands them back to the total confirm (accountId, bankCode, recipientId, reference), and the
     *  number as the total confirm writes it (accountNumber). */
    var accountId: String
        get() = payeeAccountIdBranch
        set(value) { payeeAccountIdBranch = value }
    var bankCode: String
        get() = payeeNumber
        set(value) { payeeNumber = value }
    var recipientId: String
        get() = payeeSecondCd
        set(value) { payeeSecondCd = value }
    var accountNumber: String
        get() = payeeNumber
        set(value) { payeeNumber = value }
    var reference: String
        get() = commercialData
        set(value) { commercialData = value }
    val branch: String get() = payeeSecondCd
    val accountName: String get() = payeeNumber
    var memo: String
        get() = commercialData
        set(value) { commercialData = value }
}
