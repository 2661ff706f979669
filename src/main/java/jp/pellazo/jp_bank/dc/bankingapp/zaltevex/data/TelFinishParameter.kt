/*
 * Carries postal code, prefecture, city and phone number, each an empty string by default.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class TelFinishParameter : BaseParameter() {

    var postCode: String = ""
    var prefecture: String = ""
    var city: String = ""
    var telNumber: String = ""
}
