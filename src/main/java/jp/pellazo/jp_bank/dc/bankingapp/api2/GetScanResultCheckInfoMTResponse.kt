/*
 * Response whose required "contents" field holds a GetScanResultCheckInfoResponseDetail, the same
 * shape as GetScanResultCheckInfoResponse.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetScanResultCheckInfoMTResponse(
    @Json(name = "contents")
    val contents: GetScanResultCheckInfoResponseDetail
) : ResponseData()
