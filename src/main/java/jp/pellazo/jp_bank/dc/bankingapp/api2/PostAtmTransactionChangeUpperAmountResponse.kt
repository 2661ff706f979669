/*
 * Carries the processing date and time returned after an ATM transaction upper-amount change. Both
 * fields are declared as non-null strings.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAtmTransactionChangeUpperAmountResponse(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,     // 取引処理日
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String      // 取引処理時間
) : ResponseData()
