package app.bank.info

/**
 * The remittee of a transfer to a phone number or mail address (RunningInfo
 * .mTelMailRemitteeAccountInfo). Every field is a String that defaults to "".
 */
data class RemittanceState(
    var stateCode: String = "",
    var alternateSignCode: String = "",
    var transactionId: String = "",
    var remitteePart: String = "",
    var remitteeMessage: String = "",
    var selectMethod: String = "",
    var inputValue: String = ""
)
