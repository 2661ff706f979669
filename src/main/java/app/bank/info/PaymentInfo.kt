package app.bank.info

/**
 * The remittee chosen for a transfer through the remittance service (RunningInfo
 * .mCtrRemitteeAccountInfo). Every field is a String that defaults to "".
 */
data class PaymentInfo(
    var selectKey: String = "",
    var remitteeAccumulationAmount: String = "",
    var cotraRemitteeTransaction: String = "",
    var remitteePart: String = "",
    var selectMethod: String = "",
    var inputValue: String = ""
)
