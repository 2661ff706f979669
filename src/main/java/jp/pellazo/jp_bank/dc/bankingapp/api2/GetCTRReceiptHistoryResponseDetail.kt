/*
 * Holds one receipt-history entry as six required strings read from snake_case JSON keys. The
 * date, time and amount stay as unparsed text, and GetCTRReceiptHistoryResponseDetailJsonAdapter
 * converts it to and from JSON.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetCTRReceiptHistoryResponseDetail(

    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,

    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "remitter_name")
    val remitterName: String,

    @Json(name = "receipt_amount")
    val receiptAmount: String,

    @Json(name = "receipt_message")
    val receiptMessage: String

) : ResponseData()
