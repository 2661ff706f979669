/*
 * Holds one bank entry with bank_code, bank_additional_code, bank_name_canat and bank_name_kanji,
 * all required non-null strings. The @JsonClass annotation has Moshi produce its adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostExternalTransfersInstitutionsFlagBankInfoResponseDetail(
    @Json(name = "bank_code") val bankCode: String,
    @Json(name = "bank_additional_code") val bankAdditionalCode : String,
    @Json(name = "bank_name_canat") val bankNameCanat : String,
    @Json(name = "bank_name_kanji") val bankNameKanji : String
) : ResponseData()
