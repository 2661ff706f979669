package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The regular payment (払込) to confirm, passed as "NaviParameter" from the amount, account-number
 * and extra-data screens to the total confirm screen. Unset fields read as "".
 *
 * Every sender puts the payment inquiry's answer in charge, feeExemptionAccountFlag,
 * doubleRemitteeOccurrenceFlag and paperlessFlag; the confirm screen reads the fee as feeAmount
 * and the exemption flag as feeExemptFlag. The payee (symbol, number and second code) is payeeName,
 * accountNumber and branchCode; the account-number change screen writes them as
 * payeeAccountIdBranch, accountName and branch. The amount to pay is amount; the general and MT
 * screens write it as inputAmount.
 */
class TPIPaymentTotalConfirmParameter : BaseParameter() {
    @JvmField var charge: String = ""
    @JvmField var feeExemptionAccountFlag: String = ""
    @JvmField var doubleRemitteeOccurrenceFlag: String = ""
    @JvmField var paperlessFlag: String = ""

    @JvmField var amount: String = ""

    @JvmField var payeeName: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var branchCode: String = ""
    @JvmField var commercialData: String = ""

    @JvmField var transactionNumber: String = ""

    /** The senders' and the confirm screen's other names for the fields above. */
    var inputAmount: String
        get() = amount
        set(value) { amount = value }
    val feeAmount: String get() = charge
    val feeExemptFlag: String get() = feeExemptionAccountFlag
    var accountName: String
        get() = accountNumber
        set(value) { accountNumber = value }
    /** The account-number change screen's name for the symbol (its other two are accountName and branch). */
    var payeeAccountIdBranch: String
        get() = payeeName
        set(value) { payeeName = value }
    var branch: String
        get() = branchCode
        set(value) { branchCode = value }
    /** The payee's symbol, second code and number as the general and MT screens write them (the
     *  symbol and number are those the authentication's payee_account_id is made of). */
    var paymentAmount: String
        get() = payeeName
        set(value) { payeeName = value }
    var paymentCurrency: String
        get() = branchCode
        set(value) { branchCode = value }
    var paymentFee: String
        get() = accountNumber
        set(value) { accountNumber = value }
    /** The payee's symbol, number, second code and commercial data as the amount-change screen
     *  writes them. */
    var accountId: String
        get() = payeeName
        set(value) { payeeName = value }
    var bankCode: String
        get() = accountNumber
        set(value) { accountNumber = value }
    var recipientId: String
        get() = branchCode
        set(value) { branchCode = value }
    var reference: String
        get() = commercialData
        set(value) { commercialData = value }
    /** The DT0040 extra data screen's names: the payee's symbol, second code and number, the
     *  amount and the memo (its commercial data). */
    var extraDataKey: String?
        get() = payeeName
        set(value) { payeeName = value ?: "" }
    var extraDataValue: String?
        get() = branchCode
        set(value) { branchCode = value ?: "" }
    var extraDataLabel: String?
        get() = accountNumber
        set(value) { accountNumber = value ?: "" }
    var extraDataNote: String?
        get() = amount
        set(value) { amount = value ?: "" }
    var memo: String
        get() = commercialData
        set(value) { commercialData = value }
    val payeeAccountNumber: String get() = accountNumber
    val payeeBranchNumber: String get() = branchCode
    /** The inquiry's double remittee part and paperless flag, as the submit (ATR) call sends them. */
    val sessionId: String get() = doubleRemitteeOccurrenceFlag
    val branchName: String get() = paperlessFlag
}
