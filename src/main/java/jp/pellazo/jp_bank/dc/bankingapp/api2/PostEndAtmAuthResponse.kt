package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 認証取引終了
 * 応答データ
 */
@JsonClass(generateAdapter = true)
data class PostEndAtmAuthResponse(
    @Json(name = "bank_processing_date") val bankProcessingDate: String,
    @Json(name = "bank_processing_time") val bankProcessingTime: String,
    @Json(name = "bank_processing_number") val bankProcessingNumber: String,
    @Json(name = "authentication_transaction_end_result") val authenticationTransactionEndResult: String,
) : ResponseData()
