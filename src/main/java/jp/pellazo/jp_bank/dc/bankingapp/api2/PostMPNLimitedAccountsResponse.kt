/*
 * Holds one decoded response whose only field, bank_processing_number, is required and non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMPNLimitedAccountsResponse(
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
