/*
 * Holds four non-null string fields mapped to snake_case keys. Because generateAdapter is true,
 * Moshi codegen supplies the adapter, which rejects input where any of the four keys is missing or
 * null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostShotodokeChangeAddressResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "investment_entrusting_flag")
    val investmentEntrustingFlag: String,
): ResponseData()
