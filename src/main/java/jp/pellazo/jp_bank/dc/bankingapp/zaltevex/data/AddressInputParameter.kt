/*
 * Carries postal code, prefecture, city and street as strings, each empty by default.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class AddressInputParameter : BaseParameter() {

    var postCode: String = ""
    var prefecture: String = ""
    var city: String = ""
    var street: String = ""
}
