/*
 * Carries the eight string fields of an ATM authentication start response; @Json binds each to a
 * snake_case JSON key, and all eight are required and non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * With generateAdapter set, Moshi looks up PostStartAtmAuthResponseJsonAdapter by name to handle
 * this type.
 */
@JsonClass(generateAdapter = true)
data class PostStartAtmAuthResponse(
    @Json(name = "bank_processing_date") val bankProcessingDate: String,
    @Json(name = "bank_processing_time") val bankProcessingTime: String,
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "authentication_start_date") val authenticationStartDate: String,
    @Json(name = "authentication_start_time") val authenticationStartTime: String,
    @Json(name = "authentication_end_date") val authenticationEndDate: String,
    @Json(name = "authentication_end_time") val authenticationEndTime: String,
    @Json(name = "authentication_expires_in") val authenticationExpiresIn: String
) : ResponseData()
