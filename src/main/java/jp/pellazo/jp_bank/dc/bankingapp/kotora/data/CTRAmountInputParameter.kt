package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The remittee chosen from the remittance history or from the registered list, handed to the
 * amount input screen under "NaviParameter". The two lists write the fields below (every String
 * defaults to ""); the amount input screen and its view model read some of them under other
 * names, listed after the fields.
 */
class CTRAmountInputParameter : BaseParameter() {
    /** Kind of remittee (CTRRemitteePart: mail, telephone, account id, branch name, other bank, value operator). */
    @JvmField var remitteeType = ""
    /** The remittee's name, shown as the remittee. */
    @JvmField var remitteeName = ""
    @JvmField var remitteeNameKana = ""
    @JvmField var nickname = ""
    /** The mail address or telephone number of a mail or telephone remittee; "" for the other kinds. */
    @JvmField var aliasValue = ""
    @JvmField var bankCode = ""
    @JvmField var bankName = ""
    @JvmField var displayBankName = ""
    @JvmField var branchCode = ""
    @JvmField var branchName = ""
    @JvmField var displayBranchName = ""
    @JvmField var accountType = ""
    @JvmField var accountNumber = ""
    @JvmField var accountHolder = ""
    @JvmField var message = ""
    @JvmField var operatorCode = ""
    @JvmField var operatorName = ""
    /** How the remittee was chosen (CtrSelectMethod: "1" the registered list, "2" the history). */
    @JvmField var selectMethod = ""
    /** The registered remittee's record id (registered list). */
    @JvmField var registrationId = ""
    @JvmField var registeredDate = ""
    /** Handling date and bank processing number of the chosen history entry. */
    @JvmField var remitteeHandlingDate = ""
    @JvmField var remitteeBankProcessingNumber = ""

    // The names the amount input screen reads the same values by.
    /** [remitteeType] as the screen branches on it. */
    var remitType: String by this::remitteeType
    /** [remitteeType] as the view model sends it in cotra_remittee_method_part. */
    var inputKind: String by this::remitteeType
    /** [selectMethod]. */
    var loginType: String by this::selectMethod
    /** [remitteeName], the text shown for the remittee. */
    var displayText: String by this::remitteeName
    /** [aliasValue], shown under the remittee of a mail or telephone remittance. */
    var alternativeName: String by this::aliasValue
    /** [accountNumber] of an account id remittee. */
    var remitteeAccountNumber: String by this::accountNumber
    /** [branchName], shown with the account number of a branch name remittee. */
    var accountName: String by this::branchName
    /** [registrationId], sent as remittee_record_id. */
    var remitteeRecordId: String by this::registrationId
}
