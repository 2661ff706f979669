package app.transfer.address

/**
 * One account's registered address as the address list keeps it: the fields of the address
 * detail response (GetShotodokeDetailResponse) plus the account's FIDO registration flag
 * ("0" deleted, "1" registered).
 */
class Address {
    var accountId: String = ""
    var addPostalCode: String? = null
    var bankProcessingNumber: String = ""
    var changeAddressPart: String = ""
    var changeKanjiAddress: String? = null
    var changeTellNumberPart: String = ""
    var externalChangedPart: String = ""
    var kanjiAddress1: String? = null
    var kanjiAddress2: String? = null
    var kanjiHouseNumber: String? = null
    var postalCode: String? = null
    var tellNumber: String? = null
    var fidoBiometricUtilizationKbn: String = ""
}
