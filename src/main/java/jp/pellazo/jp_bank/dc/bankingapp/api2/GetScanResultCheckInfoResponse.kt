/*
 * Response wrapping a required GetScanResultCheckInfoResponseDetail under JSON key "contents";
 * null or absence fails parsing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetScanResultCheckInfoResponse(
    @Json(name = "contents")
    val contents: GetScanResultCheckInfoResponseDetail
) : ResponseData()
