/*
 * Holds the three strings returned for the SMS request, each bound to its snake_case JSON key;
 * every field is non-null, so each must be present.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRAccountsSendSmsResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
