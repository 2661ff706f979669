/*
 * Carries a phone number and code, both empty strings by default.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class TelConfirmParameter : BaseParameter() {

    var telNumber: String = ""
    var code: String = ""
}
