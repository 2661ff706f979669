/*
 * Declares the response body read by PostChangeAtmAuthResponseJsonAdapter: four required strings
 * and one optional string, each bound to its JSON key by @Json.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the class PostChangeAtmAuthResponseJsonAdapter in this
 * package.
 */
@JsonClass(generateAdapter = true)
data class PostChangeAtmAuthResponse(
    @Json(name = "bank_processing_date") val bankProcessingDate: String,
    @Json(name = "bank_processing_time") val bankProcessingTime: String,
    @Json(name = "atm_biometric_utilization_status") val atmBiometricUtilizationStatus: String,
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "ic_biometric_atm_utilization_upper_amount") val icBiometricAtmUtilizationUpperAmount: String?,
) : ResponseData()
