/*
 * Holds the two summary strings read from summary_jp and summary_en; neither may be null or
 * absent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetFELNonResidentDeclarationResponseDetail(
    @Json(name = "summary_jp")
    val summaryJp: String,
    @Json(name = "summary_en")
    val summaryEn: String
):ResponseData()
