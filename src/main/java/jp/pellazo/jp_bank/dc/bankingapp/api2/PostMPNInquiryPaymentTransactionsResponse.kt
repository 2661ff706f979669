/*
 * Holds one decoded response of four required, non-null strings. The three amounts are kept as the
 * text received and are not parsed as numbers here.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMPNInquiryPaymentTransactionsResponse(
    // 銀行処理番号
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    // 入金金額
    @Json(name = "receipt_amount")
    val receiptAmount: String,
    // 手数料金額
    @Json(name = "fee_amount")
    val feeAmount: String,
    // 合計金額
    @Json(name = "total_amount")
    val totalAmount: String
) : ResponseData()
