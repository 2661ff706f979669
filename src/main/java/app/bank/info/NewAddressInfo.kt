/*
 * Holds a new address split into postal code, locality, house number, two kanji lines and an
 * address code, tied to two account IDs. All eight fields are non-null strings that default to
 * empty.
 */
package app.bank.info

// 新住所情報
data class NewAddressInfo(
    var accountId1: String = "", // 口座ID1
    var accountId2: String = "", // 口座ID2
    var postalCode: String = "", // 郵便番号
    var locality: String = "", // 町域
    var houseNumber: String = "", // 番地
    var kanjiAddress1: String = "", // 漢字住所1
    var kanjiAddress2: String = "", // 漢字住所2
    var addressCode: String = "" // 住所コード
) {
    override fun toString(): String =
        "NewAddressInfo(mAccountId1=$accountId1, mAccountId2=$accountId2, mPostalCode=$postalCode" +
            ", mLocality=$locality, mHouseNumber=$houseNumber, mKanjiAddress1=$kanjiAddress1" +
            ", mKanjiAddress2=$kanjiAddress2, mAddressCode=$addressCode)"
}
