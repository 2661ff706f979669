/*
 * Response model with three required String fields, each bound by @Json to its snake_case JSON
 * key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostGenerateHashResponse(
    @Json(name="os_date_time")
    val osDateTime: String,
    @Json(name="kyc_hash")
    val kycHash: String,
    @Json(name="bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
