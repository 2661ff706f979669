/*
 * Holds a remittance-history reply: a required bank processing number and a required list of
 * GetCTRRemittanceHistoryResponseDetail entries, read from snake_case keys.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
data class GetCTRRemittanceHistoryResponse(

    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,

    @Json(name = "transactions")
    val transactions: List<GetCTRRemittanceHistoryResponseDetail>

) : ResponseData()
