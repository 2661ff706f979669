package jp.pellazo.jp_bank.dc.bankingapp.dortaria.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The "NaviParameter" of the no-passbook (DortaRia) flow: the account chosen on the select screen,
 * where the flow was entered from, and the result of the no-passbook request that the terms or
 * password screen made, read by the flow and finish screens.
 */
class DortaRiaConfirmParameter : BaseParameter() {
    // The account, from the select account screen
    var accountId: String = ""
    var accountName: String = ""
    var accountNumber: String = ""
    /** The account's id ([accountId]), under the name the terms screen passes it by. */
    var accountType: String
        get() = accountId
        set(value) { accountId = value }
    var branchCode: String = ""

    /** Where the flow was entered from (a ScreenOrigin code); the flow's back goes by it. */
    var serviceType: String = ""
    val type: String get() = serviceType
    val dortaRiaTermsTransition: String get() = serviceType

    /** The passbook's usage status; "1" (used) takes the flow straight to the finish screen. */
    var status: String = ""
    val passbookStatus: String get() = status

    // The result of the no-passbook request
    var bankProcessingNumber: String = ""
    /** The processing date and time, already formatted (yyyy.MM.dd HH:mm). */
    var bankProcessingDateTime: String = ""
    var jpbankDirectNumber: String = ""
}
