package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter
import model.AccountChangeType

/**
 * What the address change finish screen shows: the processing date and time, the investment
 * entrusting flag ("1" shows the notice), and either the data that was entered ([fromInput]) or
 * which accounts the change reached ([changeResult]).
 */
class AddressFinishParameter : BaseParameter() {
    var date: String = ""
    var time: String = ""
    var statusCode: String = ""
    var fromInput: Boolean = false
    var postCode: String = ""
    var address1: String = ""
    var name1: String = ""
    var name2: String = ""
    var telNum: String = ""
    var changeResult: AccountChangeType = AccountChangeType.ONE_ACCOUNT_CHANGED

    // The names the confirm and authentication screens set the fields above by.
    var statusMessage: String
        get() = date
        set(value) { date = value }
    var code: String
        get() = date
        set(value) { date = value }
    var postalCode: String
        get() = date
        set(value) { date = value }
    var memo: String
        get() = time
        set(value) { time = value }
    var telNumber: String
        get() = time
        set(value) { time = value }
    var currentTelNum: String
        get() = statusCode
        set(value) { statusCode = value }
    var password: String
        get() = statusCode
        set(value) { statusCode = value }
    var entrustingFlag: String
        get() = statusCode
        set(value) { statusCode = value }
    var confirmed: Boolean
        get() = fromInput
        set(value) { fromInput = value }
    var isVerified: Boolean
        get() = fromInput
        set(value) { fromInput = value }
    var shouldNotify: Boolean
        get() = fromInput
        set(value) { fromInput = value }
    // The first confirm screen hands over the account (errorMessage), then what was entered: the
    // postal code (address2), the town (name), the house number (kana) and the lines (telNum,
    // birthDate); the finish shows the account (postCode), the postal code (address1), the town,
    // the house number (name2) and the first line, and has no view for the second line here.
    var errorMessage: String
        get() = postCode
        set(value) { postCode = value }
    var address2: String
        get() = address1
        set(value) { address1 = value }
    var kana: String
        get() = name2
        set(value) { name2 = value }
    var name: String
        get() = name1
        set(value) { name1 = value }
    var birthDate: String = ""
    var changeType: AccountChangeType
        get() = changeResult
        set(value) { changeResult = value }
}
