/*
 * Pair of required string values read from JSON keys "checkbox1" and "checkbox2"; neither may be
 * null or absent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetScanResultCheckInfoResponseDetail(
    @Json(name = "checkbox1")
    val checkbox1: String,
    @Json(name = "checkbox2")
    val checkbox2: String
) : ResponseData()
