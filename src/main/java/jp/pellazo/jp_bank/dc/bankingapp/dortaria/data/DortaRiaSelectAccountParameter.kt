package jp.pellazo.jp_bank.dc.bankingapp.dortaria.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * All three fields default to empty strings, never null.
 */
class DortaRiaSelectAccountParameter : BaseParameter() {
    var branchCode: String = ""
    var accountNumber: String = ""
    /** The chosen account's id ([accountId]), under the name the terms screen reads it by. */
    var accountType: String
        get() = accountId
        set(value) { accountId = value }
    // Set by the select screen's change button (the account chosen and the ScreenOrigin code)
    @JvmField var accountId: String = ""
    @JvmField var accountName: String = ""
    @JvmField var fromScreen: String = ""
}
