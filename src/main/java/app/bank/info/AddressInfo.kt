/*
 * Holds one account's postal code, address, phone number and related flags as strings. Only
 * telNumber may be null, and every field has a default, so a no-argument constructor exists on the
 * JVM.
 */
package app.bank.info

// 口座のパーソナル情報（郵便番号・住所・電話番号など）
data class AddressInfo(
    var accountId: String = "", // 口座ID
    var postalCode: String = "", // 郵便番号
    var address: String = "" // 住所
    , var telNumber: String? = "" // 電話番号
    , var changeAddressPart: String = "" // 住所変更区分
    , var fidoBiometricUtilizationFlag: String = "" // FIDO生体認証利用フラグ
    , var bankProcessingNumber: String = "" // 銀行処理番号
) {
    /**
     * A null telNumber prints as null here.
     */
    override fun toString(): String =
        "AddressInfo(mAccountId=$accountId, mPostalCode=$postalCode, mAddress=$address, mTelNumber=$telNumber" +
            ", mChangeAddressPart=$changeAddressPart, mFidoBiometricUtilizationFlag=$fidoBiometricUtilizationFlag" +
            ", mBankProcessingNumber=$bankProcessingNumber)"
}
