/*
 * Carries a postal code and phone number, both empty strings by default.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class ConfirmParameter : BaseParameter() {

    var postCode: String = ""
    var telNumber: String = ""
}
