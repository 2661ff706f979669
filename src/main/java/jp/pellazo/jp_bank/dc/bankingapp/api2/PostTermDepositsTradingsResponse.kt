/*
 * Holds the tradings response: a required processing number, an optional period name and a
 * required list of detail entries, with @Json binding each snake_case key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTermDepositsTradingsResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "deposit_period_name") val depositPeriodName: String?,
    @Json(name = "deposit_handling_data_list") val depositHandlingDataList: List<PostTermDepositsTradingsResponseDetail>
) : ResponseData()
