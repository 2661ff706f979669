package app.realm.set

/**
 * The payee of a public money (tax) QR payment, copied into the session so that later screens can
 * show the names (RunningInfo.mPublicMoneyInfo). Every field defaults to "".
 */
data class PublicMoneyInfo(
    var paymentDestinationName: String = "",
    var taxItemName: String = "",
    var payerName: String = "",
    /** The group number, supply part and amount of the payment, as the FIDO start sends them. */
    var groupNumber: String = "",
    var publicMoneySupplyPart: String = "",
    var publicMoneyPayAmount: String = ""
)
