package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * What the address input screen hands to the confirm screens under "NaviParameter": the new
 * address, name and phone number. Fields default to empty strings, like the other parameters.
 */
class AddressConfirmParameter : BaseParameter() {
    var prefecture: String = ""
    var postCode: String = ""
    var telNum: String = ""
    var address1: String = ""
    var address2: String = ""
    var name: String = ""
    var kana: String = ""
    var birthDate: String = ""
    var memo: String = ""

    /** The first confirm screen's name for [postCode]. */
    var postalCode: String
        get() = postCode
        set(value) { postCode = value }

    /** The second confirm screen's name for [address2], the line it shows under the code. */
    var address: String
        get() = address2
        set(value) { address2 = value }
}
