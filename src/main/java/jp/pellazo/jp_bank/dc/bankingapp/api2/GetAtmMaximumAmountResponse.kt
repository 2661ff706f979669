/*
 * Carries five required string fields of an ATM limits response, each mapped by @Json to its
 * snake_case key; the three upper amounts stay strings, so nothing here parses or checks them as
 * numbers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
public data class GetAtmMaximumAmountResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "atm_authentication_type") val atmAuthenticationType: String,
    @Json(name = "ic_biometric_atm_utilization_upper_amount") val icBiometricAtmUtilizationUpperAmount: String,
    @Json(name = "ic_pin_atm_utilization_upper_amount") val icPinAtmUtilizationUpperAmount: String,
    @Json(name = "ms_pin_atm_utilization_upper_amount") val msPinAtmUtilizationUpperAmount: String,
) : ResponseData()
