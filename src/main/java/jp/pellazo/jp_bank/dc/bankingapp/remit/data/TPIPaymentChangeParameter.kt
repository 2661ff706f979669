package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The regular payment being changed, passed as "NaviParameter" from the total confirm screen to
 * the amount-change and account-number-change screens. Unset fields read as "".
 *
 * The payee's account is its branch symbol (payee_account_id_branch), number (payee_number) and
 * second code (payee_second_cd); the confirm screen writes the first two as payeeBranchNumber and
 * payeeAccountNumber, the account-number screen reads them as branch and accountNumber, and the
 * payee's name as accountName.
 */
class TPIPaymentChangeParameter : BaseParameter() {
    @JvmField var payeeAccountIdBranch: String = ""
    @JvmField var payeeNumber: String = ""
    @JvmField var payeeSecondCd: String = ""
    @JvmField var payeeName: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var amount: String = ""
    @JvmField var commercialData: String = ""
    @JvmField var memo: String = ""
    @JvmField var accountId: String = ""
    @JvmField var bankCode: String = ""
    @JvmField var recipientId: String = ""
    @JvmField var reference: String = ""

    /** The writers' and readers' other names for the payee fields. */
    var payeeBranchNumber: String
        get() = payeeAccountIdBranch
        set(value) { payeeAccountIdBranch = value }
    var payeeAccountNumber: String
        get() = payeeNumber
        set(value) { payeeNumber = value }
    val branch: String get() = payeeAccountIdBranch
    val accountName: String get() = payeeName
}
