package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Alias登録 APIレスポンスデータ
 */
@JsonClass(generateAdapter = true)
data class PostCTRAccountsInsertAliasesResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
