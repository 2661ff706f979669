package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * 口座修正 APIレスポンスデータ
 */
@JsonClass(generateAdapter = true)
data class PostCTRAccountsEditAccountResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData() {
    /** Date, time and number under the names the account info screen reads them by. */
    val resultFirst: String get() = bankProcessingDate
    val resultSecond: String get() = bankProcessingTime
    val resultThird: String get() = bankProcessingNumber
}
