/*
 * Holds account contact details parsed from JSON: five non-null strings and seven nullable ones,
 * each mapped from a snake_case key by @Json, plus read-only aliases that expose the same values
 * under other names.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * The five non-null String properties make parsing fail when their value is null; the other seven
 * accept null.
 */
@JsonClass(generateAdapter = true)
data class GetShotodokeDetailResponse(
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "add_postal_code")
    val addPostalCode: String?,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "change_address_part")
    val changeAddressPart: String,
    @Json(name = "change_kanji_address")
    val changeKanjiAddress: String?,
    @Json(name = "change_tell_number_part")
    val changeTellNumberPart: String,
    @Json(name = "external_changed_part")
    val externalChangedPart: String,
    @Json(name = "kanji_address_1")
    val kanjiAddress1: String?,
    @Json(name = "kanji_address_2")
    val kanjiAddress2: String?,
    @Json(name = "kanji_house_number")
    val kanjiHouseNumber: String?,
    @Json(name = "postal_code")
    val postalCode: String?,
    @Json(name = "tell_number")
    val tellNumber: String?
) : ResponseData() {
    /** The account info screen's names: postal code in two parts, address lines in display order. */
    val postalCodeUpper: String? get() = postalCode
    /**
     * Each alias is a computed getter, not a constructor parameter, so it stores nothing and is
     * left out of equals, hashCode, copy and toString.
     */
    val postalCodeLower: String? get() = addPostalCode
    val addressLine1: String? get() = changeKanjiAddress
    /**
     * The house number comes second, ahead of kanjiAddress1 and kanjiAddress2.
     */
    val addressLine2: String? get() = kanjiHouseNumber
    val addressLine3: String? get() = kanjiAddress1
    val addressLine4: String? get() = kanjiAddress2
    val telNumber: String? get() = tellNumber
    /** The phone change flag, kept per address ("1" = changeable). */
    val addressId: String get() = changeTellNumberPart
}
