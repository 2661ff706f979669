/*
 * Holds the single required processing-number string returned after editing remittees.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class PostCTRRemittanceEditRemitteesResponse(
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String
) : ResponseData()
