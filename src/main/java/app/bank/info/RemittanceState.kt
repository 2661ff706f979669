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
    @JvmField var selectMethod: String = "",
    var inputValue: String = "",
    /** The remittee's mail address or phone number, its name (kana) and the amount to send. */
    var addressOrTel: String = "",
    var remitteeAccountNameCanat: String = "",
    var amount: String = "",
    /** What the remittance call answered: the bank's processing date and time, whether auto
     *  financing occurred and its amount, and the remittee's name. */
    var bankProcessingDate: String = "",
    var bankProcessingTime: String = "",
    var autoFinancingOccurrenceExistence: String = "",
    var autoFinancingAmount: String = "",
    var remitteeName: String = ""
)
