package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * What the address input screen hands to the confirm screens under "NaviParameter": the account
 * (postCode), the new address (the address code in address1 and memo, the postal code in address2,
 * the town's address in name, the house number in kana, the two address lines in telNum and
 * birthDate). Fields default to empty strings, like the other parameters.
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
