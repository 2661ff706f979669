/*
 * Holds one kind-of-business entry: bank_kind_of_business_code and
 * bank_kind_of_business_name_kanji, both required non-null strings mapped through their @Json
 * names.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostExternalTransfersInstitutionsBankBussinessDataResponseDetail(
    @Json(name = "bank_kind_of_business_code") val bankKindOfBusinessCode: String,
    @Json(name = "bank_kind_of_business_name_kanji") val bankKindOfBusinessNameKanji: String
) : ResponseData()
