/*
 * Holds a term deposit handling change response; handlingOfInterimInterest is the only nullable
 * field, so its key may be absent or null, while the other four are required.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostTermDepositsChangeHandlingResponse(
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "handling_at_maturity") val handlingAtMaturity: String,
    @Json(name = "handling_of_interim_interest") val handlingOfInterimInterest: String?,
    @Json(name = "change_date") val changeDate: String,
    @Json(name = "change_time") val changeTime: String
) : ResponseData()
