package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ATM最大額変更
 * 応答データ
 */
@JsonClass(generateAdapter = true)
data class PostChangeAtmMaximumAmountResponse(
    @Json(name = "bank_processing_date") val bankProcessingDate: String,
    @Json(name = "bank_processing_time") val bankProcessingTime: String,
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
) : ResponseData()
