/*
 * Holds the four required, non-null string fields of a JSON response, each bound to its snake_case
 * key, as a ResponseData subtype.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostDortaRiaResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "jpbank_direct_number")
    val jpbankDirectNumber: String
):ResponseData()
