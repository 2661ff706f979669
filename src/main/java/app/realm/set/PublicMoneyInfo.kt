package app.realm.set

/**
 * The payee of a public money (tax) QR payment, copied into the session so that later screens can
 * show the names (RunningInfo.mPublicMoneyInfo). Every field defaults to "".
 */
data class PublicMoneyInfo(
    var paymentDestinationName: String = "",
    var taxItemName: String = "",
    var payerName: String = ""
) {
    /*
     * The group number, supply part and amount of the payment, as the FIDO start sends them: the
     * confirm screen keeps them under the names above (its payment destination is the group
     * number, its tax item the supply part, its payer the amount).
     */
    var groupNumber: String
        get() = paymentDestinationName
        set(value) { paymentDestinationName = value }
    var publicMoneySupplyPart: String
        get() = taxItemName
        set(value) { taxItemName = value }
    var publicMoneyPayAmount: String
        get() = payerName
        set(value) { payerName = value }
}
