/*
 * Holds three required string maximum amounts under their @Json key names; generateAdapter = true
 * makes Moshi look up GetAtmMaximumAmountResponseDetailJsonAdapter for it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
public data class GetAtmMaximumAmountResponseDetail(
    @Json(name = "ic_bio_use_max_amount") val icBioUseMaxAmount: String,
    @Json(name = "ic_password_use_max_amount") val icPasswordUseMaxAmount: String,
    @Json(name = "ms_password_use_max_amount") val msPasswordUseMaxAmount: String,
) : ResponseData()
