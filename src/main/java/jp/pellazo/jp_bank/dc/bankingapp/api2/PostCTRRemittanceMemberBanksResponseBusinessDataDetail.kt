/*
 * Describes one business-type entry as a required type string and its kanji name, each bound to
 * its snake_case JSON key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceMemberBanksResponseBusinessDataDetail(
    @Json(name = "bank_kind_of_business_type")
    val bankKindOfBusinessType: String,
    @Json(name = "bank_kind_of_business_type_name_kanji")
    val bankKindOfBusinessTypeNameKanji: String
) : ResponseData()
