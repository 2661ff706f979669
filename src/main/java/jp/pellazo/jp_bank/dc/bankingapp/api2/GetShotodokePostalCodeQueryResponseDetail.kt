/*
 * A single detail entry of the postal-code query, made of three non-null strings: address code,
 * external changed part and kanji address. Equality and hashing cover all three fields in that
 * order, so instances compare and hash by value inside lists and sets. toString lists the same
 * three fields.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
class GetShotodokePostalCodeQueryResponseDetail : ResponseData {
    @field:Json(name = "address_code")
    val addressCode: String

    @field:Json(name = "external_changed_part")
    val externalChangedPart: String

    @field:Json(name = "kanji_address")
    val kanjiAddress: String

    constructor(
        addressCode: String,
        externalChangedPart: String,
        kanjiAddress: String
    ) {
        this.addressCode = addressCode
        this.externalChangedPart = externalChangedPart
        this.kanjiAddress = kanjiAddress
    }

    /**
     * The fields are checked in declaration order, and the first mismatch returns false. Any
     * object that is not of this type is never equal, including a subclass-free different response
     * type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetShotodokePostalCodeQueryResponseDetail) {
            return false
        }
        if (addressCode != other.addressCode) {
            return false
        }
        if (externalChangedPart != other.externalChangedPart) {
            return false
        }
        if (kanjiAddress != other.kanjiAddress) {
            return false
        }
        return true
    }

    /**
     * Worked example: if the three field hashes were 1, 2 and 3, then the result is (1*31+2)*31+3
     * = 33*31+3 = 1026. Swapping two field values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result: Int = addressCode.hashCode()
        result =
            result * 31 + externalChangedPart.hashCode()
        result =
            result * 31 + kanjiAddress.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GetShotodokePostalCodeQueryResponseDetail(addressCode=")
        sb.append(addressCode)
        sb.append(", externalChangedPart=")
        sb.append(externalChangedPart)
        sb.append(", kanjiAddress=")
        sb.append(kanjiAddress)
        sb.append(')')
        return sb.toString()
    }
}
