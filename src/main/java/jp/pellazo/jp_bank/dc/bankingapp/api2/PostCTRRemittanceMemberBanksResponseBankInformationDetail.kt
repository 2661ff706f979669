/*
 * Describes one bank entry through four required strings: the code, an additional code, and two
 * name forms, each bound to its snake_case JSON key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceMemberBanksResponseBankInformationDetail(
    @Json(name = "bank_code")
    val bankCode: String,
    @Json(name = "bank_additional_code")
    val bankAdditionalCode: String,

    @Json(name = "bank_name_canat")
    val bankNameCanat: String,
    @Json(name = "bank_name_kanji")
    val bankNameKanji: String
) : ResponseData()
