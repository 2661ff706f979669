package app.bank.info

/**
 * The remittee of a transfer to a phone number or mail address (RunningInfo
 * .mTelMailRemitteeAccountInfo). Every field is a String that defaults to "".
 */
data class RemittanceState(
    var stateCode: String = "",
    var alternateSignCode: String = ""
)
