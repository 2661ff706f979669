/*
 * Holds one decoded response with a single required field, so a body lacking
 * bank_processing_number cannot be built.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import app.api.request2.ResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInternalTransfersWriteIbSendAccountsResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
